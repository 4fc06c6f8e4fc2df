/*
 * Adapts a VariableElement to the parameter template, leaving the environment and element to the
 * base class and adding only the name lookup, which reads the element's simple name.
 */
package tk.garvovo.jaap.template.impl;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.base.VariableElementAwareBase;
import tk.garvovo.jaap.template.ParameterTemplate;

public class ParameterTemplateImpl extends VariableElementAwareBase implements ParameterTemplate {

	public ParameterTemplateImpl(ProcessingEnvironment environment, VariableElement element) {
		super(environment, element);
	}

	@Override
	public String getName() {
		return getVariableElement().getSimpleName().toString();
	}
}
