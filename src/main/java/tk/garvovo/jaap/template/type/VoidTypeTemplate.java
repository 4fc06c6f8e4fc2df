/*
 * Type template for void, backed by a NoType: it reports itself as void, returns itself when
 * converted to a void type, and exposes the NoType as its mirror.
 */
package tk.garvovo.jaap.template.type;

import javax.lang.model.type.NoType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.template.TypeTemplate;

public interface VoidTypeTemplate extends TypeTemplate {

	@Override
	default VoidTypeTemplate asVoidType() {
		return this;
	}

	NoType getNoType();

	@Override
	default TypeMirror getTypeMirror() {
		return getNoType();
	}

	@Override
	default boolean isVoidType() {
		return true;
	}
}
