/*
 * Describes a method by its name and its erased parameter types, so that methods can be compared
 * across declarations. Three factories feed into the one that takes a name and a list, and that
 * factory erases every type through TypeMirrorUtils before storing it. Comparison should go
 * through matches, because type mirrors are compared with Types.isSameType rather than equals.
 */
package tk.garvovo.jaap.model;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.type.TypeMirror;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import tk.garvovo.jaap.util.TypeMirrorUtils;

/**
 * Method name with the erasures of its parameter types; unlike
 * tk.garvovo.jaap.model.signature.SimpleMethodSignature it holds type mirrors, not names.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class SimpleMethodSignature {

	String name;

	/**
	 * Holds erasures only, since the private constructor is reached only through the
	 * three-argument of.
	 */
	List<TypeMirror> parameterTypes;

	/**
	 * Same name and, one by one, the same parameter types.
	 */
	public boolean matches(ProcessingEnvironment processingEnvironment, SimpleMethodSignature other) {
		// Sizes are compared before indexing, so get never runs past the shorter list. For
		// example, List.add(E) read from its element erases to add(java.lang.Object), and so it
		// matches a signature parsed from add(java.lang.Object).
		return name.equals(other.name)
				&& parameterTypes.size() == other.parameterTypes.size()
				&& IntStream.range(0, parameterTypes.size()).allMatch(index -> processingEnvironment.getTypeUtils()
						.isSameType(parameterTypes.get(index), other.parameterTypes.get(index)));
	}

	@Override
	public String toString() {
		// Gives, for example, add(java.lang.Object,int), with the parameters joined by commas and
		// no spaces.
		return name + parameterTypes.stream().map(TypeMirror::toString).collect(Collectors.joining(",", "(", ")"));
	}

	public static SimpleMethodSignature of(ProcessingEnvironment processingEnvironment, ExecutableElement executableElement) {
		Objects.requireNonNull(executableElement, "executableElement");
		return of(processingEnvironment,
				executableElement.getSimpleName().toString(),
				executableElement.getParameters().stream().map(Element::asType).collect(Collectors.toList()));
	}

	/**
	 * Parses text such as "add(java.lang.Object)"; parameter names are resolved to types.
	 */
	public static SimpleMethodSignature of(ProcessingEnvironment processingEnvironment, String methodSimpleSignature) {
		// The signature-package class of the same name splits the text into a name and parameter
		// type names. Each name is resolved to a mirror here before erasure.
		var signature = tk.garvovo.jaap.model.signature.SimpleMethodSignature.of(methodSimpleSignature);
		return of(processingEnvironment,
				signature.getName(),
				signature.getParameters().stream()
						.map(parameterTypeName -> TypeMirrorUtils.resolve(processingEnvironment, parameterTypeName))
						.collect(Collectors.toList()));
	}

	public static SimpleMethodSignature of(ProcessingEnvironment processingEnvironment, String name, List<TypeMirror> parameterTypes) {
		Objects.requireNonNull(name, "name");
		Objects.requireNonNull(parameterTypes, "parameterTypes");
		// Erasure happens here for every factory, so List<String> and a raw List are stored as the
		// same type.
		return new SimpleMethodSignature(name, TypeMirrorUtils.erasures(processingEnvironment, parameterTypes));
	}
}
