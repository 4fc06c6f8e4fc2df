/*
 * Wraps a javax.lang.model ArrayType as a type template. Its signature is built from the component
 * type's template, while its binary name and string form both come from the mirror's own toString.
 * Resolving it to a handle is passed to the shared processing context.
 */
package tk.garvovo.jaap.template.impl;

import javax.lang.model.type.ArrayType;

import tk.garvovo.jaap.base.ArrayTypeAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.ArrayTypeTemplate;

public class ArrayTypeTemplateImpl extends ArrayTypeAwareBase implements ArrayTypeTemplate {

	public ArrayTypeTemplateImpl(ProcessingContext processingContext, ArrayType arrayType) {
		super(processingContext, arrayType);
	}

	@Override
	public String getBinaryName() {
		// TODO: Review.
		return getArrayType().toString();
	}

	@Override
	public CanonicalTypeSignature getSignature() {
		// Appends "[]" to whatever signature the component template returns, so nesting builds up
		// one level at a time: a component signature of "int" gives "int[]", and an "int[]"
		// component gives "int[][]".
		return CanonicalTypeSignature.ofValid(getComponentType().getSignature() + "[]");
	}

	@Override
	public TypeHandle resolve(GenericContext context) {
		return getProcessingContext().getTypeHandle(context, this);
	}

	@Override
	public String toString() {
		return getArrayType().toString();
	}
}
