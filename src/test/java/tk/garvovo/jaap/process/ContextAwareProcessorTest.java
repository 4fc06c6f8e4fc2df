package tk.garvovo.jaap.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tk.garvovo.jaap.context.RoundContext;
import tk.garvovo.jaap.core.AnnotationProcessingRoundImpl;
import tk.garvovo.jaap.testing.TestCompiler;
import tk.garvovo.jaap.testing.model.generic.GenericTypes;

class ContextAwareProcessorTest {

	@Test
	void contextEachRound(@TempDir Path dir) {
		List<RoundContext> contexts = new ArrayList<>();
		new TestCompiler(dir).getTask(GenericTypes.class.getName()).call(new ContextAwareProcessor(contexts::add));
		assertEquals(2, contexts.size());
		RoundContext last = contexts.get(1);
		assertTrue(last.getRoundEnvironment().processingOver());
		var round = new AnnotationProcessingRoundImpl(Set.of(), 1, last.getProcessingEnvironment(), last.getRoundEnvironment());
		assertEquals(last, RoundContext.of(round));
	}
}
