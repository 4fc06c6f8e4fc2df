/*
 * Parses and prints method references that join a type name and a simple method signature with
 * '#'.
 */
package tk.garvovo.jaap.model.signature;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

/**
 * A declaring type and a method of it, as in "java.util.List#add(java.lang.Object)".
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class MethodFullSignature {

	CanonicalTypeSignature typeSignature;

	SimpleMethodSignature methodSignature;

	@Override
	public String toString() {
		// Rebuilds the text from its parts, joining the parameter names with commas and no spaces.
		return typeSignature + "#" + methodSignature.getName() + "(" + String.join(",", methodSignature.getParameters()) + ")";
	}

	public static MethodFullSignature of(String value) {
		// Splits at the first '#'. For java.util.List#add(java.lang.Object), the type part is
		// java.util.List and the rest is parsed as a simple method signature.
		int index = value.indexOf('#');
		if (index < 0) {
			throw new IllegalArgumentException("False MethodFullSignature: " + value);
		}
		return new MethodFullSignature(
				CanonicalTypeSignature.ofValid(value.substring(0, index)),
				SimpleMethodSignature.of(value.substring(index + 1)));
	}
}
