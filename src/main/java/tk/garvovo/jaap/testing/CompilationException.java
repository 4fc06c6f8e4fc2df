/*
 * Holds a list of compiler output lines and reports them, joined with newlines, as its exception
 * message.
 */
package tk.garvovo.jaap.testing;

import java.util.List;

import lombok.Getter;

public class CompilationException extends RuntimeException {

	@Getter
	private final List<String> output;

	public CompilationException(List<String> output) {
		this.output = output;
	}

	@Override
	public String getMessage() {
		return String.join("\n", output);
	}
}
