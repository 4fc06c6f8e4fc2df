/*
 * Constructor template over one executable element, which is stored with the context in
 * ExecutableElementAwareBase.
 */
package tk.garvovo.jaap.template.element.impl;

import javax.lang.model.element.ExecutableElement;

import tk.garvovo.jaap.base.ExecutableElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.element.ConstructorElementTemplate;

public class ConstructorElementTemplateImpl extends ExecutableElementAwareBase implements ConstructorElementTemplate {

	public ConstructorElementTemplateImpl(ProcessingContext processingContext, ExecutableElement executableElement) {
		super(processingContext, executableElement);
	}

	@Override
	public String toString() {
		// The enclosing type and the element's own text are joined by '#', in the same way
		// MethodFullSignature joins a type and a method.
		return getExecutableElement().getEnclosingElement() + "#" + getExecutableElement();
	}
}
