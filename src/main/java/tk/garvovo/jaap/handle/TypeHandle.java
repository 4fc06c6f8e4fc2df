/*
 * Root handle contract: a type mirror plus its processing context, with a primitive check done by
 * interface membership.
 */
package tk.garvovo.jaap.handle;

import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.template.TypeTemplate;

@Deprecated
public interface TypeHandle extends HasProcessingContext {

	default PrimitiveTypeHandle asPrimitive() {
		throw new UnsupportedOperationException(toString());
	}

	TypeMirror getMirror();

	/**
	 * By default this throws NotImplementedException; sub-interfaces and implementations override
	 * it with narrower template types.
	 */
	default TypeTemplate getTemplate() {
		throw new NotImplementedException();
	}

	default boolean isPrimitive() {
		return (this instanceof PrimitiveTypeHandle);
	}
}
