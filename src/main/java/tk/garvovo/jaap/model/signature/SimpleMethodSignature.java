/*
 * Parses a compact method signature of the form name(type,type) into a method name and an ordered
 * list of parameter type strings, kept as an immutable Lombok value with getters, equals and
 * hashCode.
 */
package tk.garvovo.jaap.model.signature;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.Value;

@Value
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class SimpleMethodSignature {

	/**
	 * Whitespace and angle brackets are not accepted; the parameter text may hold only word
	 * characters, dots, dollar signs, square brackets and commas.
	 */
	public static final Pattern PATTERN = Pattern.compile(
			"^(?<name>\\w+)(?<braces>\\((?<parameters>[\\w.$\\[\\],]*)\\))$");

	String name;

	List<String> parameters;

	public static SimpleMethodSignature of(String methodSimpleSignature) {
		Matcher matcher = PATTERN.matcher(methodSimpleSignature);
		if (matcher.matches()) {
			// An empty parameter group gives an empty list instead of one empty string, so "run()"
			// has no parameters while "run(int,java.lang.String)" has two.
			return of(matcher.group("name"), Stream.of(matcher.group("parameters"))
					.flatMap(parameters -> !parameters.isEmpty() ? Stream.of(parameters.split(",")) : Stream.empty()));
		} else {
			throw new IllegalArgumentException("False SimpleMethodSignature: " + methodSimpleSignature);
		}
	}

	public static SimpleMethodSignature of(String name, Stream<String> parameters) {
		return new SimpleMethodSignature(name, parameters.collect(Collectors.toList()));
	}
}
