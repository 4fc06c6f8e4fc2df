/*
 * Base that stores a required annotation mirror beside the processing context kept by its
 * superclass; Lombok generates getAnnotationMirror and equality that covers both this field and
 * the superclass state.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.element.AnnotationMirror;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class AnnotationMirrorAwareBase extends ProcessingContextAwareBase {

	private final AnnotationMirror annotationMirror;

	public AnnotationMirrorAwareBase(ProcessingContext processingContext, AnnotationMirror annotationMirror) {
		super(processingContext);
		this.annotationMirror = Objects.requireNonNull(annotationMirror, "annotationMirror");
	}
}
