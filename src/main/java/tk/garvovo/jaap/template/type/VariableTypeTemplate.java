/*
 * Type template for a type variable whose type mirror is the wrapped TypeVariable itself, so
 * implementors supply only that variable.
 */
package tk.garvovo.jaap.template.type;

import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;

import tk.garvovo.jaap.template.TypeTemplate;

public interface VariableTypeTemplate extends TypeTemplate {

	@Override
	default TypeMirror getTypeMirror() {
		return getTypeVariable();
	}

	TypeVariable getTypeVariable();
}
