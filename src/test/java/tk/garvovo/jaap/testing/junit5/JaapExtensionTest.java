/*
 * Checks the JUnit extension that compiles a target and passes processing objects into test
 * methods. The class-level CompilationTarget compiles GenericTypes from source. A method-level
 * target replaces it unless append is set, and the tests detect this by whether a type has a doc
 * comment. ExpectCompilationFailure inverts the outcome. Further parameter types come from
 * JaapParameterResolver implementations such as ElementsResolver.
 */
package tk.garvovo.jaap.testing.junit5;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.platform.engine.discovery.DiscoverySelectors.selectClass;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.util.Elements;

import org.junit.jupiter.api.Test;
import org.junit.platform.testkit.engine.EngineTestKit;

import tk.garvovo.jaap.core.AnnotationProcessingRound;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExpectCompilationFailure;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;
import tk.garvovo.jaap.testing.junit5.parameter.JaapParameterResolver;
import tk.garvovo.jaap.testing.model.generic.GenericTypes;

@ExtendWithJaap
@CompilationTarget(sourceTypes = GenericTypes.class)
class JaapExtensionTest {

	private static final String PARAMETERIZED = "tk.garvovo.jaap.testing.model.generic.GenericTypes.Parameterized";

	private static final String INTERSECTION = "tk.garvovo.jaap.testing.model.IntersectionDummy";

	private static final String INTERSECTION_RESOURCE = "tk/garvovo/jaap/testing/model/IntersectionDummy.java";

	/**
	 * Only a type compiled from its source has a doc comment.
	 */
	private static String docComment(ProcessingEnvironment processingEnv, String name) {
		Elements elements = processingEnv.getElementUtils();
		return elements.getDocComment(elements.getTypeElement(name));
	}

	@Test
	void sourceTypesInFinalRound(ProcessingEnvironment processingEnv, RoundEnvironment roundEnv) {
		// Parameters come from the final round, where processingOver is true.
		assertTrue(roundEnv.processingOver());
		assertNotNull(docComment(processingEnv, PARAMETERIZED));
	}

	@Test
	@CompilationTarget(sourceResources = INTERSECTION_RESOURCE)
	void sourceResourcesReplaceClassTarget(ProcessingEnvironment processingEnv) {
		assertNotNull(docComment(processingEnv, INTERSECTION));
		// Without append, GenericTypes is no longer compiled from source, so Parameterized has no
		// doc comment.
		assertNull(docComment(processingEnv, PARAMETERIZED));
	}

	@Test
	@CompilationTarget(append = true, sourceResources = INTERSECTION_RESOURCE)
	void appendKeepsClassTarget(ProcessingEnvironment processingEnv) {
		assertNotNull(docComment(processingEnv, INTERSECTION));
		assertNotNull(docComment(processingEnv, PARAMETERIZED));
	}

	/**
	 * The resource cannot compile, which the annotation expects, so the empty test passes.
	 */
	@Test
	@ExpectCompilationFailure
	@CompilationTarget(sourceResources = "broken/Broken.java")
	void brokenSourcePassesWhenFailureExpected(ProcessingEnvironment processingEnv) {
	}

	@Test
	void goodSourceFailsWhenFailureExpected() {
		// Runs the nested class through the engine: its source compiles while a failure is
		// expected, so its one test fails.
		EngineTestKit.engine("junit-jupiter").selectors(selectClass(ExpectsFailure.class)).execute()
				.testEvents().assertStatistics(stats -> stats.started(1).failed(1));
	}

	@Test
	void customResolverFromServiceLoader(Elements elements, AnnotationProcessingRound round) {
		// ElementsResolver fills the Elements parameter, which must be the very instance the
		// round's environment returns.
		assertSame(round.getProcessingEnvironment().getElementUtils(), elements);
	}

	/**
	 * The test goodSourceFailsWhenFailureExpected runs this class through the engine to observe
	 * its failure.
	 */
	@ExtendWithJaap
	@ExpectCompilationFailure
	@CompilationTarget(sourceTypes = GenericTypes.class)
	static class ExpectsFailure {

		@Test
		void compiles() {
		}
	}

	public static class ElementsResolver implements JaapParameterResolver<Elements> {

		@Override
		public Class<Elements> getParameterType() {
			return Elements.class;
		}

		@Override
		public boolean isInternal() {
			return false;
		}

		@Override
		public Elements resolveParameter(AnnotationProcessingRound round) {
			return round.getProcessingEnvironment().getElementUtils();
		}
	}
}
