/*
 * Wraps one annotation value as a merged annotation entry. It returns the wrapper itself as the
 * source and the unwrapped content as the value. Lombok equality combines the context with the
 * annotation value's own equality.
 */
package tk.garvovo.jaap.annotation.impl;

import java.util.Objects;

import javax.lang.model.element.AnnotationValue;

import lombok.EqualsAndHashCode;

import tk.garvovo.jaap.annotation.MergedAnnotationEntry;
import tk.garvovo.jaap.base.ProcessingContextAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;

/**
 * An entry read from an annotation value; the source is the value itself.
 */
@EqualsAndHashCode(callSuper = true)
public class AnnotationValueMergedAnnotationEntryImpl extends ProcessingContextAwareBase implements MergedAnnotationEntry {

	private final AnnotationValue annotationValue;

	public AnnotationValueMergedAnnotationEntryImpl(ProcessingContext processingContext, AnnotationValue annotationValue) {
		super(processingContext);
		this.annotationValue = Objects.requireNonNull(annotationValue, "annotationValue");
	}

	@Override
	public Object getSource() {
		return annotationValue;
	}

	@Override
	public Object getValue() {
		// AnnotationValue.getValue unwraps the value, for example to a String, a boxed primitive,
		// a TypeMirror or a list of further AnnotationValues.
		return annotationValue.getValue();
	}

	@Override
	public String toString() {
		return annotationValue.toString();
	}
}
