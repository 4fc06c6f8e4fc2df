/*
 * Deprecated handle over a bare mirror; its equality comes from AnnotationMirrorAwareBase, and
 * getSignature always throws NotImplementedException, so toString prints the mirror directly
 * instead of the signature.
 */
package tk.garvovo.jaap.handle.impl;

import javax.lang.model.element.AnnotationMirror;

import tk.garvovo.jaap.base.AnnotationMirrorAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;

@Deprecated
public class AnnotationHandleImpl extends AnnotationMirrorAwareBase implements AnnotationHandle {

	public AnnotationHandleImpl(ProcessingContext processingContext, AnnotationMirror mirror) {
		super(processingContext, mirror);
	}

	@Override
	public String getSignature() {
		throw new NotImplementedException();
	}

	@Override
	public String toString() {
		return getAnnotationMirror().toString();
	}
}
