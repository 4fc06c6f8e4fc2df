/*
 * Checks CompilerAwareTestBase by extending it. The subclass names GenericTypes as its compilation
 * work, and testWithEnvironment must hand the callback the environments from that compilation.
 */
package tk.garvovo.jaap.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.platform.engine.discovery.DiscoverySelectors.selectClass;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

import org.junit.jupiter.api.Test;
import org.junit.platform.testkit.engine.EngineTestKit;

import tk.garvovo.jaap.testing.model.generic.GenericTypes;

class CompilerAwareTestBaseTest extends CompilerAwareTestBase {

	@Override
	protected Stream<String> getCompilationWork() {
		return Stream.of(GenericTypes.class.getName());
	}

	@Test
	void callbackRunsOnceInFinalRound() {
		AtomicInteger calls = new AtomicInteger();
		// The callback must run exactly once, and only in the final round, where the compiled type
		// can be read.
		testWithEnvironment((processingEnv, roundEnv) -> {
			calls.incrementAndGet();
			assertTrue(roundEnv.processingOver());
			TypeElement type = processingEnv.getElementUtils().getTypeElement(GenericTypes.class.getName());
			assertEquals("Parameterized", ElementFilter.typesIn(type.getEnclosedElements()).get(0).getSimpleName().toString());
		});
		assertEquals(1, calls.get());
	}

	@Test
	void setupIsAValidLifecycleMethod() {
		// JUnit discovery reports no issues for this class, so the base's setup method is accepted
		// as a lifecycle method.
		assertEquals(List.of(), EngineTestKit.engine("junit-jupiter").selectors(selectClass(getClass())).discover().getDiscoveryIssues());
	}
}
