/*
 * Builds type templates for annotation processing from type signatures, type mirrors or type
 * elements. The find methods resolve a signature through the element or type mirror factory and
 * return null when nothing matches. When a match is found, they hand off to the get methods, which
 * reject null input and choose a template kind. Every template receives whatever context was last
 * accepted, which is null until acceptProcessingContext runs.
 */
package tk.garvovo.jaap.template.type.impl;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import lombok.RequiredArgsConstructor;

import tk.garvovo.jaap.Templates;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.context.ProcessingContextAware;
import tk.garvovo.jaap.langmodel.ElementFactory;
import tk.garvovo.jaap.langmodel.TypeMirrorFactory;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.misc4j.exception.UnreachableStateException;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.type.AnnprocTypeTemplateFactory;
import tk.garvovo.jaap.template.type.TypeTemplates;
import tk.garvovo.jaap.util.TypeElementUtils;

@RequiredArgsConstructor
public class AnnprocTypeTemplateFactoryImpl implements AnnprocTypeTemplateFactory, ProcessingContextAware {

	private final ElementFactory elementFactory;

	private final TypeMirrorFactory typeMirrorFactory;

	/**
	 * Set only through acceptProcessingContext and passed unchanged into every template this
	 * factory builds.
	 */
	private ProcessingContext processingContext;

	@Override
	public void acceptProcessingContext(ProcessingContext processingContext) {
		this.processingContext = processingContext;
	}

	@Nullable
	@Override
	public DeclaredTypeTemplate findDeclaredType(String fullTypeSignature) {
		Objects.requireNonNull(fullTypeSignature, "fullTypeSignature");
		TypeElement typeElement = elementFactory.findType(fullTypeSignature);
		// A null signature fails fast above, but an unknown name yields null rather than an
		// exception.
		return typeElement != null ? getDeclaredType(typeElement) : null;
	}

	@Nullable
	@Override
	public TypeTemplate findType(CanonicalTypeSignature canonicalTypeSignature) {
		// Unlike findDeclaredType, there is no null check on the argument here, so null handling
		// is left to the type mirror factory.
		TypeMirror typeMirror = typeMirrorFactory.find(canonicalTypeSignature);
		return typeMirror != null
				? getType(typeMirror)
				: null;
	}

	@Nullable
	@Override
	public TypeTemplate findType(String fullTypeSignature) {
		TypeMirror typeMirror = typeMirrorFactory.find(fullTypeSignature);
		return typeMirror != null
				? getType(typeMirror)
				: null;
	}

	@Override
	public DeclaredTypeTemplate getDeclaredType(TypeMirror typeMirror) {
		Objects.requireNonNull(typeMirror, "typeMirror");
		// Converts the mirror to its element and reuses the element overload, so generic and plain
		// classification happens in one place.
		return getDeclaredType(elementFactory.getType(typeMirror));
	}

	@Override
	public DeclaredTypeTemplate getDeclaredType(TypeElement typeElement) {
		Objects.requireNonNull(typeElement, "typeElement");
		DeclaredTypeTemplate result;
		// The generic test runs before the plain test. An element matching neither is treated as
		// an impossible state and reported with its rendered form.
		if (TypeElementUtils.isGeneric(typeElement)) {
			result = Templates.ofGenericType(processingContext, typeElement);
		} else if (TypeElementUtils.isPlain(typeElement)) {
			result = TypeTemplates.forPlainType(processingContext, typeElement);
		} else {
			throw new UnreachableStateException(ExceptionUtils.render(typeElement));
		}
		return result;
	}

	@Override
	public TypeTemplate getType(TypeMirror typeMirror) {
		Objects.requireNonNull(typeMirror, "typeMirror");
		TypeTemplate result;
		// Arrays, the eight primitive kinds and declared types each map to their own template.
		// NONE and PACKAGE are rejected as unsupported, VOID is rejected outright, and any other
		// kind, such as a type variable or wildcard, raises NotImplementedException.
		switch (typeMirror.getKind()) {
			case ARRAY:
				result = Templates.ofArray(processingContext, typeMirror);
				break;
			case BOOLEAN:
			case BYTE:
			case CHAR:
			case DOUBLE:
			case FLOAT:
			case INT:
			case LONG:
			case SHORT:
				result = TypeTemplates.forPrimitiveType(processingContext, typeMirror);
				break;
			case DECLARED:
				result = Templates.ofReferenceType(processingContext, typeMirror);
				break;
			case NONE:
			case PACKAGE:
				throw new UnsupportedOperationException(ExceptionUtils.render(typeMirror));
			case VOID:
				throw new UnsupportedOperationException("deprecated");
			default:
				throw new NotImplementedException(ExceptionUtils.render(typeMirror));
		}
		return result;
	}
}
