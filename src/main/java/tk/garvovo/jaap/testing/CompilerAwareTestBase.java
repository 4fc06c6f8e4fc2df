/*
 * Gives each test a fresh TestCompiler and lets it compile the subclass-supplied work with a
 * TestCallbackProcessor, so the callback sees the processor's environments. The single-argument
 * overload wraps the callback and ignores the round environment.
 */
package tk.garvovo.jaap.testing;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

public abstract class CompilerAwareTestBase {

	private TestCompiler compiler;

	/**
	 * JUnit runs this before every test, so each test compiles inside its own new temporary
	 * directory.
	 */
	@BeforeEach
	void beforeEach(@TempDir Path tempDir) throws IOException {
		compiler = new TestCompiler(tempDir);
	}

	protected abstract Stream<String> getCompilationWork();

	protected String[] getCompilationWorkArray() {
		return getCompilationWork().toArray(String[]::new);
	}

	protected void testWithEnvironment(BiConsumer<ProcessingEnvironment, RoundEnvironment> callback) {
		compiler.getTask(getCompilationWorkArray()).call(new TestCallbackProcessor(callback));
	}

	protected void testWithEnvironment(Consumer<ProcessingEnvironment> callback) {
		testWithEnvironment((processingEnv, roundEnv) -> callback.accept(processingEnv));
	}

	protected TestCompiler getCompiler() {
		return compiler;
	}
}
