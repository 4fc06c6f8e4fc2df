/*
 * Primitive type handle that narrows to itself and uses the primitive as its mirror.
 */
package tk.garvovo.jaap.handle;

import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeMirror;

@Deprecated
public interface PrimitiveTypeHandle extends TypeHandle {

	@Override
	default PrimitiveTypeHandle asPrimitive() {
		return this;
	}

	default PlainTypeHandle boxed() {
		// Boxing goes through the Types utility to the wrapper class element, whose asType()
		// mirror becomes the plain handle.
		return getProcessingContext().getPlainTypeHandle(getProcessingContext()
				.getProcessingEnvironment()
				.getTypeUtils()
				.boxedClass(getPrimitiveType())
				.asType());
	}

	@Override
	default TypeMirror getMirror() {
		return getPrimitiveType();
	}

	PrimitiveType getPrimitiveType();
}
