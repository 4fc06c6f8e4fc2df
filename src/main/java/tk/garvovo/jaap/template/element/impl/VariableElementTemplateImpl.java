/*
 * Variable template that only passes its processing context and variable element to the base
 * class; it adds no behavior of its own and keeps the inherited toString.
 */
package tk.garvovo.jaap.template.element.impl;

import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.base.VariableElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.element.VariableElementTemplate;

public class VariableElementTemplateImpl extends VariableElementAwareBase implements VariableElementTemplate {

	public VariableElementTemplateImpl(ProcessingContext processingContext, VariableElement variableElement) {
		super(processingContext, variableElement);
	}
}
