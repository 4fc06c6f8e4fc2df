/*
 * Deprecated static factories that turn a Class, Element, name, TypeElement or TypeMirror into a
 * type template. Each overload rejects null arguments with the parameter name as the message. It
 * then converts its input one step, toward a TypeElement for declared and plain types or toward a
 * TypeMirror for primitives and forType, and calls the overload taking that form. The TypeElement
 * and TypeMirror overloads are where the concrete template is chosen: a PlainTypeTemplateImpl or
 * PrimitiveTypeTemplateImpl is created here, and generic, array and reference cases are handed to
 * Templates.
 */
package tk.garvovo.jaap.template.type;

import java.util.Objects;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.Templates;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.misc4j.exception.UnreachableStateException;
import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.template.PlainTypeTemplate;
import tk.garvovo.jaap.template.PrimitiveTypeTemplate;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.impl.PlainTypeTemplateImpl;
import tk.garvovo.jaap.template.impl.PrimitiveTypeTemplateImpl;
import tk.garvovo.jaap.util.ElementUtils;
import tk.garvovo.jaap.util.TypeElementUtils;
import tk.garvovo.jaap.util.TypeMirrorUtils;

@Deprecated
public class TypeTemplates {

	public static DeclaredTypeTemplate forDeclaredType(ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		// The Class is looked up as a TypeElement through the processing environment, and
		// generic-versus-plain dispatch then happens in the TypeElement overload.
		return forDeclaredType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), type));
	}

	public static DeclaredTypeTemplate forDeclaredType(ProcessingContext processingContext, Element element) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		// ElementUtils.requireType narrows the element to a TypeElement before dispatch.
		return forDeclaredType(processingContext, ElementUtils.requireType(element));
	}

	public static DeclaredTypeTemplate forDeclaredType(ProcessingContext processingContext, String typeFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeFullName, "typeFullName");
		return forDeclaredType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeFullName));
	}

	@Deprecated
	public static DeclaredTypeTemplate forDeclaredType(
			ProcessingContext processingContext,
			TypeElement typeElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeElement, "typeElement");
		DeclaredTypeTemplate result;
		// The generic test comes first, so a type that is generic never reaches the plain branch.
		// An element that is neither generic nor plain is treated as impossible and reported with
		// UnreachableStateException, carrying the rendered element.
		if (TypeElementUtils.isGeneric(typeElement)) {
			result = Templates.ofGenericType(processingContext, typeElement);
		} else if (TypeElementUtils.isPlain(typeElement)) {
			result = forPlainType(processingContext, typeElement);
		} else {
			throw new UnreachableStateException(ExceptionUtils.render(typeElement));
		}
		return result;
	}

	public static DeclaredTypeTemplate forDeclaredType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// Only the element obtained from the mirror is passed on. As a result, type arguments
		// carried by the mirror play no part in the result: List<String> and List<Integer> end in
		// the same TypeElement overload call.
		return forDeclaredType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeMirror));
	}

	public static PlainTypeTemplate forPlainType(ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		return forPlainType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), type));
	}

	public static PlainTypeTemplate forPlainType(ProcessingContext processingContext, Element element) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		return forPlainType(processingContext, ElementUtils.requireType(element));
	}

	public static PlainTypeTemplate forPlainType(ProcessingContext processingContext, String typeFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeFullName, "typeFullName");
		return forPlainType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeFullName));
	}

	public static PlainTypeTemplate forPlainType(ProcessingContext processingContext, TypeElement typeElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeElement, "typeElement");
		// No generic check happens here. The PlainTypeTemplateImpl constructor applies
		// requirePlain, so a generic element passed to this overload fails there instead of being
		// routed to a generic template.
		return new PlainTypeTemplateImpl(processingContext, typeElement);
	}

	public static PlainTypeTemplate forPlainType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		return forPlainType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeMirror));
	}

	public static PrimitiveTypeTemplate forPrimitiveType(ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		// The Class is turned into a mirror, not an element, because primitives have no
		// TypeElement. The TypeMirror overload then narrows it.
		return forPrimitiveType(processingContext, TypeMirrorUtils.resolve(processingContext.getProcessingEnvironment(), type));
	}

	public static PrimitiveTypeTemplate forPrimitiveType(ProcessingContext processingContext, PrimitiveType primitiveType) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(primitiveType, "primitiveType");
		return new PrimitiveTypeTemplateImpl(processingContext, primitiveType);
	}

	public static PrimitiveTypeTemplate forPrimitiveType(ProcessingContext processingContext, String typeFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeFullName, "typeFullName");
		return forPrimitiveType(processingContext, TypeMirrorUtils.resolve(processingContext.getProcessingEnvironment(), typeFullName));
	}

	public static PrimitiveTypeTemplate forPrimitiveType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// TypeMirrorUtils.requirePrimitive narrows the mirror to PrimitiveType, and every
		// primitive path ends in this single construction.
		return forPrimitiveType(processingContext, TypeMirrorUtils.requirePrimitive(typeMirror));
	}

	public static TypeTemplate forType(ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		// The Class goes through the mirror-based forType, so it reaches the kind switch below
		// rather than the declared-type dispatch.
		return forType(processingContext, TypeMirrorUtils.resolve(processingContext.getProcessingEnvironment(), type));
	}

	public static TypeTemplate forType(ProcessingContext processingContext, Element element) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		// Element and TypeElement inputs always go to forDeclaredType, so these overloads only
		// ever return declared-type templates, never primitive or array ones.
		return forDeclaredType(processingContext, element);
	}

	@Deprecated
	public static TypeTemplate forType(ProcessingContext processingContext, String typeFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeFullName, "typeFullName");
		// The name is resolved to a mirror and then classified by the kind switch in the
		// TypeMirror overload.
		return forType(processingContext, TypeMirrorUtils.resolve(processingContext.getProcessingEnvironment(), typeFullName));
	}

	public static TypeTemplate forType(ProcessingContext processingContext, TypeElement typeElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeElement, "typeElement");
		return forDeclaredType(processingContext, typeElement);
	}

	@Deprecated
	public static TypeTemplate forType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		TypeTemplate result;
		// Dispatch is on the mirror's kind. Arrays and declared types go to Templates, and the
		// eight primitive kinds go to forPrimitiveType. NONE and PACKAGE are rejected with the
		// rendered mirror, and VOID is rejected with the message "deprecated".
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
				result = forPrimitiveType(processingContext, typeMirror);
				break;
			case DECLARED:
				// A DECLARED mirror goes to Templates.ofReferenceType here. This differs from the
				// Element and TypeElement overloads above, which go through forDeclaredType.
				result = Templates.ofReferenceType(processingContext, typeMirror);
				break;
			case NONE:
				throw new UnsupportedOperationException(ExceptionUtils.render(typeMirror));
			case PACKAGE:
				throw new UnsupportedOperationException(ExceptionUtils.render(typeMirror));
			case VOID:
				throw new UnsupportedOperationException("deprecated");
			default:
				// Every other kind lands here with NotImplementedException, for example type
				// variables, wildcards, error types and the null type.
				throw new NotImplementedException(ExceptionUtils.render(typeMirror));
		}
		return result;
	}
}
