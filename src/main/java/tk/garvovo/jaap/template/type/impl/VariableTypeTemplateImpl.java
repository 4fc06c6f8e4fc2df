/*
 * Concrete variable type template built from a processing context and a type variable, with Lombok
 * generating the constructor and the accessors.
 */
package tk.garvovo.jaap.template.type.impl;

import javax.lang.model.type.TypeVariable;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.type.VariableTypeTemplate;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;

/**
 * The generated constructor takes processingContext first and typeVariable second, following the
 * order in which the fields are declared.
 */
@Getter
@RequiredArgsConstructor
public class VariableTypeTemplateImpl implements VariableTypeTemplate {

	private final ProcessingContext processingContext;

	/**
	 * Its Lombok getter implements getTypeVariable, so the inherited getTypeMirror returns this
	 * same variable.
	 */
	private final TypeVariable typeVariable;

	@Override
	public String getBinaryName() {
		throw new NotImplementedException();
	}

	@Override
	public CanonicalTypeSignature getSignature() {
		throw new NotImplementedException();
	}

	@Override
	public TypeHandle resolve(GenericContext genericContext) {
		throw new NotImplementedException();
	}
}
