/*
 * Deprecated view of a method element expressed through other templates and handles. Implementers
 * supply the executable element, and the generic element accessor is derived from it.
 */
package tk.garvovo.jaap.template;

import java.util.stream.Stream;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

import tk.garvovo.jaap.handle.TypeHandle;

@Deprecated
public interface MethodTemplate extends ElementTemplate {

	ReferenceTypeTemplate getDeclaringType();

	@Override
	default Element getElement() {
		return getExecutableElement();
	}

	ExecutableElement getExecutableElement();

	Stream<ParameterTemplate> getParameters();

	TypeHandle getReturnType();

	String getSimpleName();

	boolean isPrivate();
}
