/*
 * String form of a method signature: a name, an optional canonical name of the declaring type, and
 * a list of parameter type names. The factories parse text through ElementSignature, and ofFull
 * and ofSimple additionally require the declaring type to be present or absent. toString rebuilds
 * the text, and the other methods convert to other signature forms.
 */
package tk.garvovo.jaap.model;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import lombok.RequiredArgsConstructor;
import lombok.Value;

import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;

/**
 * String form of a method signature, optionally qualified with the declaring type.
 */
@RequiredArgsConstructor
@Value
public class MethodSignatureString {

	/**
	 * Group 1 is the type name, then an optional '#', group 2 the method name, and group 3 the raw
	 * parameter list. For example, "java.util.List#add(int,java.lang.Object)" gives
	 * "java.util.List", "add" and "int,java.lang.Object".
	 */
	public static final Pattern PATTERN = Pattern.compile("([\\w.$]*)#?([\\w]*)\\(([\\w\\[\\].,$]*)\\)");

	String methodSimpleName;

	/**
	 * Canonical name
	 */
	@Nullable
	String typeFullName;

	List<String> parameterTypeNames;

	public CanonicalTypeSignature getCanonicalTypeSignature() {
		return CanonicalTypeSignature.ofValid(typeFullName);
	}

	/**
	 * Builds the signature-package variant, which is a different class from
	 * tk.garvovo.jaap.model.SimpleMethodSignature.
	 */
	public tk.garvovo.jaap.model.signature.SimpleMethodSignature getSimpleSignature() {
		return tk.garvovo.jaap.model.signature.SimpleMethodSignature.of(methodSimpleName, parameterTypeNames.stream());
	}

	public MethodSignatureString toFull(String typeFullName) {
		// Keeps the name and parameters and replaces the declaring type, which may also be set to
		// null.
		return new MethodSignatureString(methodSimpleName, typeFullName, parameterTypeNames);
	}

	public MethodSignatureString toSimple() {
		// Returns null, not this, when the signature has no declaring type.
		return null != typeFullName ? new MethodSignatureString(methodSimpleName, null, parameterTypeNames) : null;
	}

	@Override
	public String toString() {
		var builder = new StringBuilder();
		if (null != typeFullName) {
			builder.append(typeFullName).append('#');
		}
		builder.append(methodSimpleName);
		// An empty list still yields "()". For example, type "a.B", name "m" and parameters [int,
		// long] give "a.B#m(int,long)".
		if (!parameterTypeNames.isEmpty()) {
			builder.append(parameterTypeNames.stream().collect(Collectors.joining(",", "(", ")")));
		} else {
			builder.append("()");
		}
		return builder.toString();
	}

	public static MethodSignatureString ofAny(String value) {
		// The element's parent becomes the declaring type name, and its name and parameters are
		// carried over unchanged.
		var elementSignature = ElementSignature.ofValid(value);
		return new MethodSignatureString(
				elementSignature.getName(),
				elementSignature.findParent(),
				elementSignature.getParameters());
	}

	public static MethodSignatureString ofFull(String methodFullSignature) {
		var result = ofAny(methodFullSignature);
		// A missing declaring type is rejected here, so later callers can rely on getTypeFullName
		// being non-null.
		if (result.getTypeFullName() == null) {
			throw new IllegalArgumentException("Require methodFullSignature: " + methodFullSignature);
		}
		return result;
	}

	public static MethodSignatureString ofSimple(String methodSimpleSignature) {
		var result = ofAny(methodSimpleSignature);
		// Text that carries a declaring type is rejected.
		if (result.getTypeFullName() != null) {
			throw new IllegalArgumentException("Require methodSimpleSignature: " + methodSimpleSignature);
		}
		return result;
	}
}
