/*
 * Handle for an annotation found on a specific element, whose signature is the element's signature
 * followed by the mirror's text.
 */
package tk.garvovo.jaap.handle.impl;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.util.ElementUtils;

@EqualsAndHashCode
@RequiredArgsConstructor
public class DirectAnnotationHandleImpl implements AnnotationHandle {

	@Getter
	private final AnnotationMirror annotationMirror;

	private final Element parent;

	/**
	 * Equality and hash use only the mirror and the parent element, so handles from different
	 * processing contexts can compare equal.
	 */
	@EqualsAndHashCode.Exclude
	@Getter
	private final ProcessingContext processingContext;

	@Override
	public String getSignature() {
		return ElementUtils.getSignature(processingContext.getProcessingEnvironment(), parent)
				+ annotationMirror.toString();
	}

	@Override
	public String toString() {
		return getSignature();
	}
}
