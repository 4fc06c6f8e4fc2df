/*
 * Base handle for reference types: the mirror is the ReferenceType from getReferenceType, and
 * getTemplate is narrowed to a reference type template.
 */
package tk.garvovo.jaap.handle;

import javax.lang.model.type.ReferenceType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.template.ReferenceTypeTemplate;

@Deprecated
public interface ReferenceTypeHandle extends TypeHandle {

	@Override
	default TypeMirror getMirror() {
		return getReferenceType();
	}

	ReferenceType getReferenceType();

	@Override
	ReferenceTypeTemplate getTemplate();
}
