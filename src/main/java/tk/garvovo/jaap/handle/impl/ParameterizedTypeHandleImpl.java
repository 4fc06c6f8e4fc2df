/*
 * Handle that ProcessingContext builds for declared types whose element is generic; the mirror is
 * kept in TypeMirrorAwareBase.
 */
package tk.garvovo.jaap.handle.impl;

import javax.lang.model.type.DeclaredType;

import tk.garvovo.jaap.base.TypeMirrorAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.ParameterizedTypeHandle;

public class ParameterizedTypeHandleImpl extends TypeMirrorAwareBase implements ParameterizedTypeHandle {

	public ParameterizedTypeHandleImpl(ProcessingContext processingContext, DeclaredType declaredType) {
		super(processingContext, declaredType);
	}

	@Override
	public DeclaredType getDeclaredType() {
		// The cast holds because the constructor accepts only a DeclaredType.
		return (DeclaredType) getTypeMirror();
	}

	@Override
	public String toString() {
		// Shows the mirror's own text, type arguments included.
		return getTypeMirror().toString();
	}
}
