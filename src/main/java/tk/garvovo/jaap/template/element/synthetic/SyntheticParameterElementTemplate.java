/*
 * Parameter template backed by a plain name-and-type declaration instead of a compiler element,
 * and owned by a synthetic method. Name and type are resolved through the parent's processing
 * context on each call. The parameter has no annotations and no selectable members.
 */
package tk.garvovo.jaap.template.element.synthetic;

import java.lang.annotation.Annotation;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.Name;
import javax.lang.model.element.VariableElement;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

import tk.garvovo.jaap.annotation.MergedAnnotation;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.type.TypeHandle;
import tk.garvovo.jaap.model.declaration.ParameterDeclaration;
import tk.garvovo.jaap.model.entity.selection.EntitySelector;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.element.ElementTemplate;
import tk.garvovo.jaap.template.element.MethodElementTemplate;
import tk.garvovo.jaap.template.element.ParameterElementTemplate;
import tk.garvovo.misc4j2.exception.NotImplementedException;

/**
 * Equality covers both declaration and parent, and getIndex relies on it. Two parameters with
 * equal declarations in the same parent compare equal, so both report the first one's index.
 */
@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class SyntheticParameterElementTemplate implements ParameterElementTemplate {

	private final ParameterDeclaration declaration;

	private final MethodElementTemplate parent;

	@Override
	public Stream<AnnotationHandle> getDirectAnnotations() {
		return Stream.empty();
	}

	@Override
	public Stream<AnnotationHandle> getDirectAnnotations(AnnotationTemplate annotationTemplate) {
		return Stream.empty();
	}

	@Override
	public Stream<MergedAnnotation> getMergedAnnotations(AnnotationTemplate annotationTemplate) {
		return Stream.empty();
	}

	@Override
	public Stream<MergedAnnotation> getMergedAnnotations(Class<? extends Annotation> annotationType) {
		return Stream.empty();
	}

	@Override
	public MethodElementTemplate getParent() {
		return parent;
	}

	@Override
	public ProcessingContext getProcessingContext() {
		return parent.getProcessingContext();
	}

	@Override
	public Name getSimpleName() {
		// The declaration's simple name becomes a Name through the context; getType turns the
		// stored binary type name into a template the same way.
		return getProcessingContext().getName(declaration.getName());
	}

	@Override
	public TypeTemplate getType() {
		return getProcessingContext().getTypeTemplate(declaration.getType());
	}

	@Override
	public TypeHandle getTypeAsHandle(GenericContext genericContext) {
		return getType().resolve(genericContext);
	}

	@Override
	public VariableElement getVariableElement() {
		// No compiler element backs this parameter, so a caller that needs one gets
		// NotImplementedException.
		throw new NotImplementedException();
	}

	@Override
	public boolean hasMergedAnnotation(AnnotationTemplate annotationTemplate) {
		return false;
	}

	@Override
	public boolean hasMergedAnnotation(Class<? extends Annotation> annotationType) {
		return false;
	}

	@Nullable
	@Override
	public ElementTemplate selectMember(EntitySelector selector) {
		// Always null, since a parameter built from a bare declaration has no members to select.
		return null;
	}

	@Override
	public String toString() {
		return getSignatureString();
	}

	/**
	 * Only way to build one, because the constructor is private. The parent must be a synthetic
	 * method here, though the field stores it as any MethodElementTemplate.
	 */
	public static SyntheticParameterElementTemplate from(
			SyntheticMethodElementTemplate parent,
			ParameterDeclaration declaration) {
		return new SyntheticParameterElementTemplate(declaration, parent);
	}
}
