/*
 * Checks that TestCompiler turns a source that fails to compile into a CompilationException whose
 * message carries the compiler's diagnostic with file name, line number and error text.
 */
package tk.garvovo.jaap.testing;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TestCompilerTest {

	@Test
	void compileErrorThrowsCompilationException(@TempDir Path dir) throws IOException {
		// Assigning an int to a String field is a type error on line one.
		Path source = Files.writeString(dir.resolve("Wrong.java"), "class Wrong { String text = 1; }");
		TestCompiler.Task task = new TestCompiler(dir).getTask(List.of(source), List.of());
		CompilationException exception = assertThrows(CompilationException.class, task::call);
		assertTrue(exception.getMessage().contains("Wrong.java:1: error: incompatible types"), exception.getMessage());
	}
}
