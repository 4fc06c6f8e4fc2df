/*
 * Immutable pairing of a simple method signature (name plus parameter types) with its declaring
 * TypeElement. Every of overload ends up in the two-argument of(TypeElement,
 * SimpleMethodSignature) factory. String input is parsed through MethodSignatureString, parameter
 * type names are resolved to mirrors with TypeMirrorUtils.resolve, and the mirrors are erased
 * before the simple signature is built. Equality covers both fields, but matching compares only
 * the simple signatures.
 */
package tk.garvovo.jaap.model;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import tk.garvovo.jaap.util.TypeElementUtils;
import tk.garvovo.jaap.util.TypeMirrorUtils;

@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class MethodSignature {

	private SimpleMethodSignature simpleSignature;

	private TypeElement typeElement;

	/**
	 * The declaring types of both signatures are ignored here, so methods with equal signatures in
	 * different classes match.
	 */
	public boolean matches(ProcessingEnvironment processingEnvironment, MethodSignature declaredSignature) {
		return simpleSignature.matches(processingEnvironment, declaredSignature.simpleSignature);
	}

	@Override
	public String toString() {
		// Produces the qualified type name, a '#', and then the simple signature's own string
		// form.
		return typeElement.getQualifiedName() + "#" + simpleSignature.toString();
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			Class<?> type,
			String methodSimpleSignature) {
		// Builds "canonical.Name#signature" text and reparses it, so the type is looked up again
		// by name through the processing environment.
		return of(processingEnvironment, MethodSignatureString.ofFull(
				type.getCanonicalName() + "#" + methodSimpleSignature));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			ExecutableElement executableElement) {
		Objects.requireNonNull(executableElement, "executableElement");
		// Uses each parameter's declared type, which the list-based overload erases. The enclosing
		// element of a method or constructor is its declaring type, which makes the cast hold.
		return of(processingEnvironment,
				(TypeElement) executableElement.getEnclosingElement(),
				executableElement.getSimpleName().toString(),
				executableElement.getParameters().stream()
						.map(parameterElement -> parameterElement.asType())
						.collect(Collectors.toList()));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			MethodSignatureString methodCanonicalSignature) {
		Objects.requireNonNull(processingEnvironment, "processingEnvironment");
		Objects.requireNonNull(methodCanonicalSignature, "methodCanonicalSignature");
		// A signature text without a declaring type makes requireNonNull throw here.
		return of(processingEnvironment,
				TypeElementUtils.get(processingEnvironment,
						Objects.requireNonNull(methodCanonicalSignature.getTypeFullName())),
				methodCanonicalSignature.getMethodSimpleName(),
				methodCanonicalSignature.getParameterTypeNames().stream()
						.map(parameterTypeName -> TypeMirrorUtils.resolve(processingEnvironment, parameterTypeName))
						.collect(Collectors.toList()));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			String methodCanonicalSignature) {
		return of(processingEnvironment, MethodSignatureString.ofFull(methodCanonicalSignature));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			TypeElement typeElement,
			MethodSignatureString methodSimpleSignature) {
		Objects.requireNonNull(processingEnvironment, "processingEnvironment");
		Objects.requireNonNull(typeElement, "typeElement");
		Objects.requireNonNull(methodSimpleSignature, "methodSimpleSignature");
		// Any type name carried by methodSimpleSignature is ignored in favour of the given
		// typeElement.
		return of(processingEnvironment, typeElement,
				methodSimpleSignature.getMethodSimpleName(),
				methodSimpleSignature.getParameterTypeNames().stream()
						.map(parameterTypeName -> TypeMirrorUtils.resolve(processingEnvironment, parameterTypeName))
						.collect(Collectors.toList()));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			TypeElement typeElement,
			String methodSimpleSignature) {
		Objects.requireNonNull(processingEnvironment, "processingEnvironment");
		Objects.requireNonNull(typeElement, "typeElement");
		Objects.requireNonNull(methodSimpleSignature, "methodSimpleSignature");
		// Parsing of the text is left entirely to SimpleMethodSignature.of.
		return of(typeElement, SimpleMethodSignature.of(processingEnvironment, methodSimpleSignature));
	}

	public static MethodSignature of(
			ProcessingEnvironment processingEnvironment,
			TypeElement typeElement,
			String simpleName,
			List<TypeMirror> parameterTypes) {
		Objects.requireNonNull(typeElement, "typeElement");
		Objects.requireNonNull(simpleName, "simpleName");
		Objects.requireNonNull(parameterTypes, "parameterTypes");
		// Erasing the parameter types means generic arguments do not count. For example, a
		// List<String> parameter is stored as plain List.
		return of(typeElement,
				SimpleMethodSignature.of(processingEnvironment,
						simpleName,
						TypeMirrorUtils.erasures(processingEnvironment, parameterTypes)));
	}

	public static MethodSignature of(
			TypeElement typeElement,
			SimpleMethodSignature methodSimpleSignature) {
		Objects.requireNonNull(typeElement, "typeElement");
		Objects.requireNonNull(methodSimpleSignature, "methodSimpleSignature");
		// Constructor arguments follow field order: simple signature first, then type element.
		return new MethodSignature(methodSimpleSignature, typeElement);
	}
}
