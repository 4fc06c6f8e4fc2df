/*
 * Concrete member template created by AnnotationTemplate.getElements; the constructor sends each
 * executable element through ExecutableElementUtils.requireAnnotationTypeElement before the base
 * class receives it, and the remaining behaviour comes from the interface defaults and the base
 * class.
 */
package tk.garvovo.jaap.template.impl;

import javax.lang.model.element.ExecutableElement;

import tk.garvovo.jaap.base.ExecutableElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.AnnotationTypeElementTemplate;
import tk.garvovo.jaap.util.ExecutableElementUtils;

public class AnnotationTypeElementTemplateImpl extends ExecutableElementAwareBase implements AnnotationTypeElementTemplate {

	public AnnotationTypeElementTemplateImpl(ProcessingContext processingContext, ExecutableElement element) {
		super(processingContext, ExecutableElementUtils.requireAnnotationTypeElement(element));
	}
}
