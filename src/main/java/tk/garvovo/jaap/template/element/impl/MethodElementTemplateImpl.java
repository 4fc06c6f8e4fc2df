/*
 * Method template backed by an executable element and a processing context, both passed to and
 * held by the base class.
 */
package tk.garvovo.jaap.template.element.impl;

import javax.lang.model.element.ExecutableElement;

import tk.garvovo.jaap.base.ExecutableElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.element.MethodElementTemplate;

public class MethodElementTemplateImpl extends ExecutableElementAwareBase implements MethodElementTemplate {

	public MethodElementTemplateImpl(ProcessingContext processingContext, ExecutableElement executableElement) {
		super(processingContext, executableElement);
	}

	@Override
	public String toString() {
		// The text form is the enclosing element, then '#', then the method's own text, so the
		// printed method always names its owner.
		return getExecutableElement().getEnclosingElement() + "#" + getExecutableElement();
	}
}
