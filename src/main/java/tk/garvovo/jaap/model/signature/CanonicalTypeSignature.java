/*
 * Wraps a type name that passed a shape check, keeping it as given and printing it unchanged.
 */
package tk.garvovo.jaap.model.signature;

import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

/**
 * A type's canonical name, such as "java.lang.String[]", "int" or "a.b.Outer$Inner".
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class CanonicalTypeSignature {

	/**
	 * Word groups are joined by dots or dollar signs and may be followed by any number of []
	 * pairs. For example, int[][] passes, while java.util.List<String> and a leading dot fail.
	 */
	public static final Pattern PATTERN = Pattern.compile("^\\w+([.$]\\w+)*(\\[\\])*$");

	String value;

	@Override
	public String toString() {
		return value;
	}

	public static CanonicalTypeSignature ofValid(String value) {
		// This is the only shape check, and the private constructor keeps unchecked values out.
		if (!PATTERN.matcher(value).matches()) {
			throw new IllegalArgumentException("False CanonicalTypeSignature: " + value);
		}
		return new CanonicalTypeSignature(value);
	}
}
