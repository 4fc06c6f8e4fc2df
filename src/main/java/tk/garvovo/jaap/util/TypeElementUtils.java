/*
 * Looks up type elements by name, by Class or by mirror, and checks a type's kind or whether it
 * declares type parameters. find returns null on a miss, while the get methods throw
 * IllegalArgumentException instead. The require methods share one check that returns the element
 * for chaining.
 */
package tk.garvovo.jaap.util;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;

public class TypeElementUtils {

	/**
	 * Takes a canonical name; '$' is read as the nesting separator, as in "java.util.Map$Entry".
	 */
	@Nullable
	public static TypeElement find(ProcessingEnvironment processingEnvironment, String typeFullName) {
		Objects.requireNonNull(typeFullName, "typeFullName");
		// getTypeElement gives null when the name is unknown or cannot be resolved to a single
		// type, so callers of find must handle null.
		return processingEnvironment.getElementUtils().getTypeElement(typeFullName.replace('$', '.'));
	}

	public static TypeElement get(ProcessingEnvironment processingEnvironment, Class<?> type) {
		Objects.requireNonNull(type, "type");
		// getCanonicalName is null for local and anonymous classes, which then fails the null
		// check in find.
		return get(processingEnvironment, type.getCanonicalName());
	}

	public static TypeElement get(ProcessingEnvironment processingEnvironment, String typeFullName) {
		var result = find(processingEnvironment, typeFullName);
		if (result == null) {
			throw new IllegalArgumentException("Not found: " + typeFullName);
		}
		return result;
	}

	/**
	 * The mirror must be a type with a type element, such as a declared type.
	 */
	public static TypeElement get(ProcessingEnvironment processingEnvironment, TypeMirror typeMirror) {
		Objects.requireNonNull(typeMirror, "typeMirror");
		// asElement yields null for a primitive and a TypeParameterElement for a type variable;
		// requireType rejects both.
		return ElementUtils.requireType(processingEnvironment.getTypeUtils().asElement(typeMirror));
	}

	public static boolean isGeneric(TypeElement typeElement) {
		return !typeElement.getTypeParameters().isEmpty();
	}

	/**
	 * Only the declaration matters: a raw use of a generic type still has a generic element.
	 */
	public static boolean isPlain(TypeElement typeElement) {
		return typeElement.getTypeParameters().isEmpty();
	}

	public static TypeElement requireAnnotation(TypeElement typeElement) {
		return require(typeElement.getKind() == ElementKind.ANNOTATION_TYPE, "annotation", typeElement);
	}

	public static TypeElement requireGeneric(TypeElement typeElement) {
		return require(isGeneric(typeElement), "generic", typeElement);
	}

	public static TypeElement requirePlain(TypeElement typeElement) {
		return require(isPlain(typeElement), "plain", typeElement);
	}

	/**
	 * Returns the element unchanged so calls can be chained, or throws with the requirement word,
	 * e.g. "Require generic: ...".
	 */
	private static TypeElement require(boolean condition, String requirement, TypeElement typeElement) {
		if (!condition) {
			throw new IllegalArgumentException("Require " + requirement + ": " + ExceptionUtils.render(typeElement));
		}
		return typeElement;
	}
}
