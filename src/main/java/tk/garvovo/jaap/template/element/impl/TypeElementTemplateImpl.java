/*
 * Type template backed by a type element and a processing context, both passed to and held by the
 * base class.
 */
package tk.garvovo.jaap.template.element.impl;

import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.base.TypeElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.element.TypeElementTemplate;

public class TypeElementTemplateImpl extends TypeElementAwareBase implements TypeElementTemplate {

	public TypeElementTemplateImpl(ProcessingContext processingContext, TypeElement typeElement) {
		super(processingContext, typeElement);
	}

	@Override
	public String toString() {
		// Prints exactly as the wrapped type element prints.
		return getTypeElement().toString();
	}
}
