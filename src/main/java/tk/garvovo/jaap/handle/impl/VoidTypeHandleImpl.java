/*
 * Handle for the void pseudo-type, stored as a NoType in the aware base and exposed as both its
 * mirror and its text form.
 */
package tk.garvovo.jaap.handle.impl;

import javax.lang.model.type.NoType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.base.NoTypeAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.util.NoTypeUtils;

public class VoidTypeHandleImpl extends NoTypeAwareBase implements TypeHandle {

	public VoidTypeHandleImpl(ProcessingContext processingContext, NoType type) {
		// The type passes through NoTypeUtils.requireVoid before the base stores it.
		super(processingContext, NoTypeUtils.requireVoid(type));
	}

	@Override
	public TypeMirror getMirror() {
		return getNoType();
	}

	@Override
	public String toString() {
		return getMirror().toString();
	}
}
