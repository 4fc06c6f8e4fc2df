package tk.garvovo.jaap.testing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.processing.Processor;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaCompiler.CompilationTask;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Compiles into a directory with the system javac, on the running test's class path.
 */
public class TestCompiler {

	private final Path dir;

	public TestCompiler(Path dir) {
		this.dir = Objects.requireNonNull(dir, "dir");
	}

	/**
	 * A task that processes the named classes, read from the class path.
	 */
	public Task getTask(String... names) {
		return getTask(List.of(), List.of(names));
	}

	/**
	 * A task that compiles the source files and processes the named classes.
	 */
	public Task getTask(List<Path> sourceFiles, List<String> names) {
		Task result = new Task(Objects.requireNonNull(sourceFiles, "sourceFiles"), Objects.requireNonNull(names, "names"));
		return result;
	}

	/**
	 * The diagnostic as one line: place, kind and message.
	 */
	private static String toLine(Diagnostic<? extends JavaFileObject> diagnostic) {
		// A diagnostic with no source file gets no place prefix. A diagnostic with one gives,
		// e.g., "A.java:3: error: cannot find symbol".
		String place = diagnostic.getSource() == null ? "" : diagnostic.getSource().getName() + ":" + diagnostic.getLineNumber() + ": ";
		String result = place + diagnostic.getKind().name().toLowerCase(Locale.ROOT) + ": "
				+ diagnostic.getMessage(null).replaceAll("\\s*\\R\\s*", " ");
		return result;
	}

	/**
	 * An inner class, so every task compiles into its own TestCompiler's dir.
	 */
	@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
	public class Task {

		private final List<Path> sourceFiles;

		private final List<String> names;

		/**
		 * Runs javac with the processors; an error from javac throws a CompilationException.
		 */
		public void call(Processor... processors) {
			// Null when the running Java has no javac; the next line then throws
			// NullPointerException.
			JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
			DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
			try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(diagnostics, null, null)) {
				// An empty source path keeps javac to the class files of the named classes.
				List<String> options = List.of("-d", dir.toString(), "-classpath", System.getProperty("java.class.path"), "-sourcepath", "");
				CompilationTask task = compiler.getTask(null, fileManager, diagnostics, options, names,
						fileManager.getJavaFileObjectsFromPaths(sourceFiles));
				// Only these processors run; setProcessors replaces javac's discovery of
				// processors on the class path.
				task.setProcessors(List.of(processors));
				if (!task.call()) {
					// Every diagnostic is carried, warnings and notes included, in reporting
					// order.
					throw new CompilationException(diagnostics.getDiagnostics().stream().map(TestCompiler::toLine).toList());
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
