/*
 * Exposes an annotation's entries by member name, plus its annotation template.
 */
package tk.garvovo.jaap.annotation;

import tk.garvovo.jaap.template.AnnotationTemplate;

public interface MergedAnnotation {

	MergedAnnotationEntry get(String key);

	AnnotationTemplate getType();
}
