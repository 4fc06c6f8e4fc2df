/*
 * Wraps a PrimitiveType mirror as a type template. Its binary name, signature and string form all
 * come from the mirror's toString, such as "int". Resolving it to a handle goes through the
 * processing context, as the other templates do.
 */
package tk.garvovo.jaap.template.impl;

import javax.lang.model.type.PrimitiveType;

import tk.garvovo.jaap.base.PrimitiveTypeAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.PrimitiveTypeTemplate;

public class PrimitiveTypeTemplateImpl extends PrimitiveTypeAwareBase implements PrimitiveTypeTemplate {

	public PrimitiveTypeTemplateImpl(ProcessingContext processingContext, PrimitiveType primitiveType) {
		super(processingContext, primitiveType);
	}

	@Override
	public String getBinaryName() {
		// TODO: Review.
		return getPrimitiveType().toString();
	}

	@Override
	public CanonicalTypeSignature getSignature() {
		// The keyword text becomes the signature, and this is the base that ArrayTypeTemplateImpl
		// extends. An "int" component there becomes "int[]".
		return CanonicalTypeSignature.ofValid(getPrimitiveType().toString());
	}

	@Override
	public TypeHandle resolve(GenericContext context) {
		return getProcessingContext().getTypeHandle(context, this);
	}

	@Override
	public String toString() {
		return getPrimitiveType().toString();
	}
}
