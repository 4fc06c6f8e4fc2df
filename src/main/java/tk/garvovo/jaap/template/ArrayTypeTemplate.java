/*
 * Wraps an ArrayType as a type template: the array type itself serves as the type mirror, and the
 * component type is looked up as a template through the processing context.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.type.ArrayType;
import javax.lang.model.type.TypeMirror;

public interface ArrayTypeTemplate extends TypeTemplate {

	@Override
	default ArrayTypeTemplate asArrayType() {
		return this;
	}

	ArrayType getArrayType();

	default TypeTemplate getComponentType() {
		return getProcessingContext().getTypeTemplate(getArrayType().getComponentType());
	}

	@Override
	default TypeMirror getTypeMirror() {
		return getArrayType();
	}

	@Override
	default boolean isArrayType() {
		return true;
	}
}
