/*
 * Parses a signature string, which can be a type name, a method with '#', or parenthesised
 * parameters, into its dot path, dollar path, names and parameters, and rebuilds that string from
 * the parts. Instances come only from ofValid. The matches methods classify the parsed form, and
 * the conversion methods hand the rebuilt string to the type or method signature classes.
 */
package tk.garvovo.jaap.model;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Value;

import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.model.signature.MethodFullSignature;

/**
 * Combination of the following representations
 * - canonical type
 * - canonical method signature
 * - canonical method full signature
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode
@Value
public class ElementSignature {

	/**
	 * Backtracking splits "a.b.Outer$Inner#run(int,String)" into dotPath "a.b", dollarPath
	 * "Outer", nameBeforeSharp "Inner", nameAfterSharp "run" and parameters "int,String".
	 */
	public static final Pattern PATTERN = Pattern.compile(
			"^((?<dotPath>[\\w.]+)?[.])?((?<dollarPath>[\\w$]+)?[$])?" +
					"(?<nameBeforeSharp>\\w+)" +
					"(#(?<nameAfterSharp>[\\w]+))?" +
					"(?<braces>\\((?<parameters>[\\w\\[\\].,]*)\\))?$");

	/**
	 * True whenever parentheses were present, even empty ones; it is read through hasBraces.
	 */
	@Getter(AccessLevel.NONE)
	boolean braces;

	@Nullable
	String dollarPath;

	@Nullable
	String dotPath;

	// method
	@Nullable
	String nameAfterSharp;

	String nameBeforeSharp;

	/**
	 * Null without braces and an empty list for "()".
	 */
	@Nullable
	List<String> parameters;

	@Nullable
	public String findParent() {
		StringBuilder builder = new StringBuilder();
		if (dotPath != null) {
			builder.append(dotPath).append('.');
		}
		if (dollarPath != null) {
			builder.append(dollarPath).append('$');
		}
		if (nameAfterSharp != null) {
			builder.append(nameBeforeSharp);
		}
		return (builder.length() > 0) ? builder.toString() : null;
	}

	@Nullable
	public String findPath() {
		String result;
		if (dotPath != null) {
			if (dollarPath != null) {
				result = dotPath + "." + dollarPath;
			} else {
				result = dotPath;
			}
		} else {
			result = dollarPath;
		}
		return result;
	}

	public String getName() {
		return (nameAfterSharp != null) ? nameAfterSharp : nameBeforeSharp;
	}

	public boolean hasBraces() {
		return braces;
	}

	public boolean hasPath() {
		return ((dotPath != null) || (dollarPath != null));
	}

	public boolean hasSharp() {
		return (nameAfterSharp != null);
	}

	public boolean matchesMethod() {
		// A bare "run()" counts as a method, but "a.b.run()" does not, because it has a path and
		// no '#'.
		return hasBraces() && (hasSharp() || !hasPath());
	}

	public boolean matchesType() {
		return (!hasBraces() && !hasSharp());
	}

	public CanonicalTypeSignature toCanonicalTypeSignature() {
		return CanonicalTypeSignature.ofValid(toString());
	}

	public MethodFullSignature toMethodFullSignature() {
		return MethodFullSignature.of(toString());
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (dotPath != null) {
			builder.append(dotPath).append('.');
		}
		if (dollarPath != null) {
			builder.append(dollarPath).append('$');
		}
		builder.append(nameBeforeSharp);
		if (nameAfterSharp != null) {
			builder.append('#').append(nameAfterSharp);
		}
		if (braces) {
			if (parameters != null) {
				builder.append(parameters.stream().collect(Collectors.joining(",", "(", ")")));
			} else {
				builder.append("()");
			}
		}
		return builder.toString();
	}

	public static ElementSignature ofValid(String signature) {
		Matcher matcher = PATTERN.matcher(signature);
		if (matcher.matches()) {
			boolean braces = (matcher.group("braces") != null);

			List<String> parameters;
			if (braces) {
				String parametersString = matcher.group("parameters");
				// Checked first because "".split(",") would yield one empty parameter.
				parameters = (!parametersString.isEmpty())
						? Stream.of(parametersString.split(",")).collect(Collectors.toList())
						: List.of();
			} else {
				parameters = null;
			}
			return new ElementSignature(
					braces,
					matcher.group("dollarPath"),
					matcher.group("dotPath"),
					matcher.group("nameAfterSharp"),
					matcher.group("nameBeforeSharp"),
					parameters);
		} else {
			// Input that does not match the pattern is rejected here.
			throw new IllegalArgumentException("False ElementSignature: " + signature);
		}
	}
}
