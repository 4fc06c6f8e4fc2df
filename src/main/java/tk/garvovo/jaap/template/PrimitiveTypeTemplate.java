/*
 * Type template for a primitive type: its PrimitiveType serves as the type mirror, it reports
 * itself as primitive, and it narrows to itself.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeMirror;

public interface PrimitiveTypeTemplate extends TypeTemplate {

	@Override
	default PrimitiveTypeTemplate asPrimitiveType() {
		return this;
	}

	PrimitiveType getPrimitiveType();

	@Override
	default TypeMirror getTypeMirror() {
		return getPrimitiveType();
	}

	@Override
	default boolean isPrimitiveType() {
		return true;
	}
}
