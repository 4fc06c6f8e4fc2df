/*
 * Compiles GenericTypes with two processors side by side and checks that both saw the same rounds
 * in the same order. A ContextAwareProcessor records the RoundContext it builds for each round,
 * and a callback processor records each AnnotationProcessingRound.
 */
package tk.garvovo.jaap.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tk.garvovo.jaap.context.RoundContext;
import tk.garvovo.jaap.core.AnnotationProcessingRound;
import tk.garvovo.jaap.core.CallbackAnnotationProcessor;
import tk.garvovo.jaap.testing.TestCompiler;
import tk.garvovo.jaap.testing.model.generic.GenericTypes;

class ContextAwareProcessorTest {

	@Test
	void eachRoundGetsItsContext(@TempDir Path dir) {
		List<RoundContext> contexts = new ArrayList<>();
		List<AnnotationProcessingRound> rounds = new ArrayList<>();
		var recorder = new CallbackAnnotationProcessor() {
			{
				// The instance initializer registers the callback before the compiler ever calls
				// the processor.
				onEachRound(rounds::add);
			}
		};
		new TestCompiler(dir).getTask(GenericTypes.class.getName()).call(new ContextAwareProcessor(contexts::add), recorder);
		// One source gives two rounds: the round that processes it and the final round, where
		// processingOver is true.
		assertEquals(2, contexts.size());
		assertTrue(contexts.get(1).getRoundEnvironment().processingOver());
		assertEquals(2, rounds.size());
		for (int i = 0; i < rounds.size(); i++) {
			AnnotationProcessingRound round = rounds.get(i);
			// Contexts built separately for the same round compare equal, whether made from the
			// round or from its two environments.
			assertEquals(RoundContext.of(round), contexts.get(i));
			assertEquals(RoundContext.of(round.getProcessingEnvironment(), round.getRoundEnvironment()), RoundContext.of(round));
		}
	}
}
