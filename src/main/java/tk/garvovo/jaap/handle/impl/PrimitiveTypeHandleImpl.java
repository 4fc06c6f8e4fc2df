/*
 * Concrete primitive handle: the primitive type and context come from the aware base, the template
 * is looked up through TypeTemplates on each call, and the text form is the primitive's own.
 */
package tk.garvovo.jaap.handle.impl;

import javax.lang.model.type.PrimitiveType;

import tk.garvovo.jaap.base.PrimitiveTypeAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.PrimitiveTypeHandle;
import tk.garvovo.jaap.template.PrimitiveTypeTemplate;
import tk.garvovo.jaap.template.type.TypeTemplates;

public class PrimitiveTypeHandleImpl extends PrimitiveTypeAwareBase implements PrimitiveTypeHandle {

	public PrimitiveTypeHandleImpl(ProcessingContext processingContext, PrimitiveType type) {
		super(processingContext, type);
	}

	@Override
	public PrimitiveTypeTemplate getTemplate() {
		return TypeTemplates.forPrimitiveType(getProcessingContext(), getPrimitiveType());
	}

	@Override
	public String toString() {
		// Prints the mirror's text, for example int.
		return getPrimitiveType().toString();
	}
}
