/*
 * Concrete void type template: the constructor passes the NoType through NoTypeUtils.requireVoid
 * and then hands it with the context to NoTypeAwareBase. The binary name, signature and toString
 * all come from the NoType's text, and resolution asks the processing context for a handle.
 */
package tk.garvovo.jaap.template.type.impl;

import javax.lang.model.type.NoType;

import tk.garvovo.jaap.base.NoTypeAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.type.VoidTypeTemplate;
import tk.garvovo.jaap.util.NoTypeUtils;

public class VoidTypeTemplateImpl extends NoTypeAwareBase implements VoidTypeTemplate {

	public VoidTypeTemplateImpl(ProcessingContext processingContext, NoType noType) {
		super(processingContext, NoTypeUtils.requireVoid(noType));
	}

	@Override
	public String getBinaryName() {
		return getNoType().toString();
	}

	@Override
	public CanonicalTypeSignature getSignature() {
		// ofValid receives the same text that getBinaryName and toString return.
		return CanonicalTypeSignature.ofValid(getNoType().toString());
	}

	@Override
	public TypeHandle resolve(GenericContext genericContext) {
		// The generic context is passed on unchanged together with this template, so the returned
		// handle depends entirely on the processing context's lookup.
		return getProcessingContext().getTypeHandle(genericContext, this);
	}

	@Override
	public String toString() {
		return getNoType().toString();
	}
}
