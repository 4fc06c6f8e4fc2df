/*
 * Map-backed merged annotation; Lombok's @Value generates the getType getter that the interface
 * needs, and @NonFinal keeps the class open for subclassing.
 */
package tk.garvovo.jaap.annotation.impl;

import java.util.Map;
import java.util.Objects;

import lombok.Value;
import lombok.experimental.NonFinal;

import tk.garvovo.jaap.annotation.MergedAnnotation;
import tk.garvovo.jaap.annotation.MergedAnnotationEntry;
import tk.garvovo.jaap.template.AnnotationTemplate;

@NonFinal
@Value
public class MergedAnnotationImpl implements MergedAnnotation {

	Map<String, MergedAnnotationEntry> entries;

	AnnotationTemplate type;

	public MergedAnnotationImpl(Map<String, MergedAnnotationEntry> entries, AnnotationTemplate type) {
		this.entries = entries;
		this.type = Objects.requireNonNull(type, "type");
	}

	@Override
	public MergedAnnotationEntry get(String key) {
		// A missing key throws NullPointerException naming the key and this annotation, instead of
		// returning null.
		return Objects.requireNonNull(entries.get(key), "key = " + key + ", this = " + this);
	}

	@Override
	public String toString() {
		return "" + type + entries;
	}
}
