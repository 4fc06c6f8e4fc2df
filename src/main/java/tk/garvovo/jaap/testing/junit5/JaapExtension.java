/*
 * Runs each test against a live javac. Before each test, a temporary directory and a Compilation
 * are set up. The Compilation runs javac on its own thread and parks it in the final processing
 * round. The test method then runs, with its parameters taken from that round. Afterwards javac is
 * released and its outcome is checked against @ExpectCompilationFailure. Per-test state lives in
 * the extension context store under one namespace, keyed by Path (a directory cleanup action) and
 * by Compilation. beforeEach must store the Compilation before parameters resolve or the method is
 * intercepted, and afterEach must release javac so its thread can end.
 */
package tk.garvovo.jaap.testing.junit5;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ExtensionContext.Namespace;
import org.junit.jupiter.api.extension.ExtensionContext.Store;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import tk.garvovo.jaap.core.AnnotationProcessingRound;
import tk.garvovo.jaap.core.CallbackAnnotationProcessor;
import tk.garvovo.jaap.testing.CompilationException;
import tk.garvovo.jaap.testing.TestCompiler;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExpectCompilationFailure;
import tk.garvovo.jaap.testing.junit5.parameter.JaapParameterResolver;

/**
 * Compiles each test's CompilationTarget and runs the test method while javac is in its final
 * processing round, resolving its parameters from that round.
 */
public class JaapExtension implements BeforeEachCallback, AfterEachCallback, ParameterResolver, InvocationInterceptor {

	private static final Namespace NAMESPACE = Namespace.create(JaapExtension.class);

	/**
	 * Built once when the class loads and shared by every test.
	 */
	private static final List<JaapParameterResolver<?>> RESOLVERS = loadResolvers();

	@Override
	public void beforeEach(ExtensionContext context) throws IOException {
		// Each test gets its own directory, so copied sources and class output never leak between
		// tests.
		Path dir = Files.createTempDirectory("jaap");
		Store store = context.getStore(NAMESPACE);
		// The cleanup walks the tree and deletes in reverse sorted order, so a path inside a
		// directory, which sorts after it, is deleted before that directory; a directory can only
		// be removed once empty.
		store.put(Path.class, (AutoCloseable) () -> {
			try (Stream<Path> paths = Files.walk(dir)) {
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		});
		// Constructing the Compilation blocks until javac reaches its final round or stops, so the
		// round is known when beforeEach returns.
		store.put(Compilation.class, new Compilation(getTask(context, dir)));
	}

	@Override
	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> invocationContext,
			ExtensionContext context) throws Throwable {
		if (getCompilation(context).round == null) {
			// javac stopped before the final round, so there is nothing live to test with
			invocation.skip();
		} else {
			// The javac thread is still parked in the final round here, so the round's
			// environments stay live while the test body runs.
			invocation.proceed();
		}
	}

	@Override
	public void afterEach(ExtensionContext context) {
		Compilation compilation = getCompilation(context);
		// Null when beforeEach did not store a Compilation, for example when creating the
		// directory or copying a source threw.
		if (compilation == null) {
			return;
		}
		// Must run for failing tests too: finish releases the javac thread parked in the final
		// round and waits for it to end.
		Throwable failure = compilation.finish();
		// The annotation is honored on either the test method or its class.
		boolean expected = context.getRequiredTestMethod().isAnnotationPresent(ExpectCompilationFailure.class)
				|| context.getRequiredTestClass().isAnnotationPresent(ExpectCompilationFailure.class);
		// Only an expected CompilationException is swallowed; anything else is rethrown even under
		// @ExpectCompilationFailure, such as an UncheckedIOException from the compiler.
		if (failure != null && !(expected && failure instanceof CompilationException)) {
			ExceptionUtils.rethrow(failure);
		}
		// A successful compilation counts as a failure only when failure was expected.
		if (expected && failure == null) {
			Assertions.fail("The compilation succeeded, but @ExpectCompilationFailure expects it to fail");
		}
	}

	@Override
	public boolean supportsParameter(ParameterContext parameterContext, ExtensionContext context) {
		// A parameter is claimed only when a compilation exists and some resolver handles its
		// exact declared type.
		return getCompilation(context) != null && findResolver(parameterContext).isPresent();
	}

	@Override
	public Object resolveParameter(ParameterContext parameterContext, ExtensionContext context) {
		AnnotationProcessingRound round = getCompilation(context).round;
		// With no final round the parameter is null; interceptTestMethod then skips the test, so
		// the method never receives it.
		Object result = round == null ? null : findResolver(parameterContext).orElseThrow().resolveParameter(round);
		return result;
	}

	private static Compilation getCompilation(ExtensionContext context) {
		return context.getStore(NAMESPACE).get(Compilation.class, Compilation.class);
	}

	private static Optional<JaapParameterResolver<?>> findResolver(ParameterContext parameterContext) {
		Class<?> type = parameterContext.getParameter().getType();
		// Matching is by class identity, so a supertype or subtype of a resolver's type does not
		// match; the first matching resolver in the list wins.
		return RESOLVERS.stream().filter(resolver -> resolver.getParameterType() == type).findFirst();
	}

	private static List<JaapParameterResolver<?>> loadResolvers() {
		List<JaapParameterResolver<?>> result = new ArrayList<>(List.of(
				new InternalResolver<>(ProcessingEnvironment.class, AnnotationProcessingRound::getProcessingEnvironment),
				new InternalResolver<>(RoundEnvironment.class, AnnotationProcessingRound::getRoundEnvironment),
				new InternalResolver<>(AnnotationProcessingRound.class, Function.identity())));
		// Service-loaded resolvers come after the three built-in ones, so they cannot take over
		// ProcessingEnvironment, RoundEnvironment or AnnotationProcessingRound.
		ServiceLoader.load(JaapParameterResolver.class).forEach(result::add);
		return result;
	}

	/**
	 * The method's CompilationTarget replaces the class's unless it appends to it; sources found
	 * as class path resources are copied into dir.
	 */
	private static TestCompiler.Task getTask(ExtensionContext context, Path dir) throws IOException {
		CompilationTarget methodTarget = context.getRequiredTestMethod().getAnnotation(CompilationTarget.class);
		// Without append, a method target drops the class target entirely; with append, both
		// apply.
		CompilationTarget classTarget = methodTarget == null || methodTarget.append()
				? context.getRequiredTestClass().getAnnotation(CompilationTarget.class)
				: null;
		List<Path> sourceFiles = new ArrayList<>();
		List<String> resources = new ArrayList<>();
		List<String> names = new ArrayList<>();
		// The class target is handled first, so its sources and names come before the method's.
		for (CompilationTarget target : Stream.of(classTarget, methodTarget).filter(Objects::nonNull).toList()) {
			Stream.of(target.sourceFiles()).map(Path::of).forEach(sourceFiles::add);
			resources.addAll(List.of(target.sourceResources()));
			// Class names become resource paths, for example a.b.C becomes a/b/C.java.
			Stream.concat(Stream.of(target.sourceNames()), Stream.of(target.sourceTypes()).map(Class::getName))
					.map(name -> name.replace('.', '/') + ".java")
					.forEach(resources::add);
			names.addAll(List.of(target.compiledNames()));
			Stream.of(target.compiledTypes()).map(Class::getName).forEach(names::add);
		}
		for (String resource : resources) {
			// Resources are looked up through the test class's loader, so they must be on the test
			// class path.
			URL url = context.getRequiredTestClass().getClassLoader().getResource(resource);
			if (url == null) {
				throw new IllegalArgumentException("No class path resource " + resource);
			}
			// The resource's relative path is kept under dir/sources, e.g.
			// annotations/Annotated.java becomes dir/sources/annotations/Annotated.java.
			// Files.copy throws if the same resource is listed twice, because the target then
			// exists.
			Path file = dir.resolve("sources").resolve(resource);
			Files.createDirectories(file.getParent());
			try (InputStream input = url.openStream()) {
				Files.copy(input, file);
			}
			sourceFiles.add(file);
		}
		TestCompiler.Task result = new TestCompiler(dir).getTask(sourceFiles, names);
		return result;
	}

	/**
	 * Runs javac on its own thread and holds it in the final round until finished.
	 */
	private static class Compilation {

		/**
		 * Completed with the final round by the processor, or with null by the thread once javac
		 * returns without reaching that round.
		 */
		private final CompletableFuture<AnnotationProcessingRound> finalRound = new CompletableFuture<>();

		/**
		 * The processor joins this inside the final round; finish completes it so javac can go on.
		 */
		private final CompletableFuture<Void> release = new CompletableFuture<>();

		/**
		 * Outcome of task.call: normal on success, or exceptional with whatever it threw.
		 */
		private final CompletableFuture<Void> result = new CompletableFuture<>();

		/**
		 * The final round, or null when javac stopped before it.
		 */
		private final AnnotationProcessingRound round;

		Compilation(TestCompiler.Task task) {
			Processor processor = new CallbackAnnotationProcessor() {
				{
					// Runs on the javac thread; blocking here in the last round keeps the round's
					// environments valid while the test runs on the test thread.
					onEachRound(current -> {
						if (current.getRoundEnvironment().processingOver()) {
							finalRound.complete(current);
							release.join();
						}
					});
				}
			};
			// javac needs its own thread because it blocks in the final round until finish is
			// called.
			new Thread(() -> {
				try {
					task.call(processor);
					result.complete(null);
				} catch (Throwable e) {
					result.completeExceptionally(e);
				}
				// This is a no-op when the processor already completed it; otherwise it frees the
				// constructor with null after javac failed or ended before the last round.
				finalRound.complete(null);
			}, "jaap-javac").start();
			// Blocks the test thread until the final round is reached or javac has ended.
			round = finalRound.join();
		}

		/**
		 * Lets javac finish; gives what it threw, or null.
		 */
		Throwable finish() {
			// Releasing must come first; otherwise the join below would wait forever on a javac
			// thread parked in the final round.
			release.complete(null);
			// handle maps an exceptional outcome to the throwable given to completeExceptionally,
			// and a normal one to null.
			return result.handle((ignored, failure) -> failure).join();
		}
	}

	@RequiredArgsConstructor
	private static class InternalResolver<T> implements JaapParameterResolver<T> {

		@Getter
		private final Class<T> parameterType;

		private final Function<AnnotationProcessingRound, T> resolver;

		/**
		 * Marks the three built-in resolvers, as opposed to service-loaded ones.
		 */
		@Override
		public boolean isInternal() {
			return true;
		}

		@Override
		public T resolveParameter(AnnotationProcessingRound round) {
			return resolver.apply(round);
		}
	}
}
