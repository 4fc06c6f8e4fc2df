/*
 * Concrete annotation template: the constructor passes the type element through
 * TypeElementUtils.requireAnnotation before handing it to the base class, and toString shows the
 * underlying type element's own text.
 */
package tk.garvovo.jaap.template.impl;

import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.base.TypeElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.jaap.util.TypeElementUtils;

public class AnnotationTemplateImpl extends TypeElementAwareBase implements AnnotationTemplate {

	public AnnotationTemplateImpl(ProcessingContext processingContext, TypeElement element) {
		super(processingContext, TypeElementUtils.requireAnnotation(element));
	}

	@Override
	public String toString() {
		return getTypeElement().toString();
	}
}
