/*
 * Template for a generic declared type, whose constructor rejects any element that
 * TypeElementUtils.requireGeneric does not accept. resolve applies the element to a stream of
 * argument handles through Types.getDeclaredType and wraps the resulting mirror in a
 * ParameterizedTypeHandleImpl.
 */
package tk.garvovo.jaap.template.impl;

import java.util.stream.Stream;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.ParameterizedTypeHandle;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.handle.impl.ParameterizedTypeHandleImpl;
import tk.garvovo.jaap.template.GenericTypeTemplate;
import tk.garvovo.jaap.util.TypeElementUtils;

public class GenericTypeTemplateImpl extends DeclaredTypeTemplateImpl implements GenericTypeTemplate {

	public GenericTypeTemplateImpl(ProcessingContext processingContext, TypeElement typeElement) {
		super(processingContext, TypeElementUtils.requireGeneric(typeElement));
	}

	@Override
	public ParameterizedTypeHandle resolve(Stream<TypeHandle> typeParameters) {
		return new ParameterizedTypeHandleImpl(
				getProcessingContext(),
				getProcessingContext().getProcessingEnvironment().getTypeUtils().getDeclaredType(
						getTypeElement(),
						typeParameters
								.map(typeHandle -> typeHandle.isPrimitive()
										? typeHandle.asPrimitive().boxed()
										: typeHandle)
								.map(TypeHandle::getMirror)
								.toArray(TypeMirror[]::new)));
	}
}
