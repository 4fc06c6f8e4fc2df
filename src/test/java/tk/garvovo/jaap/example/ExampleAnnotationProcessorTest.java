/*
 * Smoke test: two example processors with the same simple name, from different packages, each run
 * through TestCompiler on a one-class source. The test passes when neither call throws.
 */
package tk.garvovo.jaap.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tk.garvovo.jaap.testing.TestCompiler;

class ExampleAnnotationProcessorTest {

	@Test
	void examplesRunUnderJavac(@TempDir Path dir) throws IOException {
		Path some = Files.writeString(dir.resolve("Some.java"), "class Some {}");
		Path other = Files.writeString(dir.resolve("Other.java"), "class Other {}");
		TestCompiler compiler = new TestCompiler(dir);
		compiler.getTask(List.of(some), List.of()).call(new ExampleAnnotationProcessor());
		// Written fully qualified to tell it apart from the ExampleAnnotationProcessor of this
		// test's own package.
		compiler.getTask(List.of(other), List.of()).call(new tk.garvovo.jaap.examples.ExampleAnnotationProcessor());
	}
}
