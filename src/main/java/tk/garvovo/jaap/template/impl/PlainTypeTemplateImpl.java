/*
 * Template for a declared type that TypeElementUtils.requirePlain accepts, enforced in the
 * constructor. All of its behaviour is inherited from DeclaredTypeTemplateImpl.
 */
package tk.garvovo.jaap.template.impl;

import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.PlainTypeTemplate;
import tk.garvovo.jaap.util.TypeElementUtils;

public class PlainTypeTemplateImpl extends DeclaredTypeTemplateImpl implements PlainTypeTemplate {

	public PlainTypeTemplateImpl(ProcessingContext processingContext, TypeElement typeElement) {
		super(processingContext, TypeElementUtils.requirePlain(typeElement));
	}
}
