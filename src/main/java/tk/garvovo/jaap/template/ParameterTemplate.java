/*
 * Deprecated view of a method parameter whose generic element is simply its variable element.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.element.Element;
import javax.lang.model.element.VariableElement;

@Deprecated
public interface ParameterTemplate extends ElementTemplate {

	@Override
	default Element getElement() {
		return getVariableElement();
	}

	String getName();

	VariableElement getVariableElement();
}
