/*
 * Checks round callbacks under a real javac. Two trivial sources are compiled with a processor
 * that records what its first-round and every-round callbacks receive. The assertions pin how
 * rounds are numbered and which environment each round carries.
 */
package tk.garvovo.jaap.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallbackAnnotationProcessorTest {

	static class RecordingProcessor extends CallbackAnnotationProcessor {

		final List<AnnotationProcessingRound> firstRounds = new ArrayList<>();

		final List<AnnotationProcessingRound> eachRounds = new ArrayList<>();

		RecordingProcessor() {
			// Both callbacks are registered in the constructor, before javac ever calls the
			// processor.
			onFirstRound(firstRounds::add);
			onEachRound(eachRounds::add);
		}
	}

	@Test
	void callbacksSeeNumberedRounds(@TempDir Path dir) throws IOException {
		Path first = Files.writeString(dir.resolve("A.java"), "class A {}");
		// B refers to A, so the two sources must compile together for the call to succeed.
		Path second = Files.writeString(dir.resolve("B.java"), "class B { A a; }");
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		RecordingProcessor processor = new RecordingProcessor();
		try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, null)) {
			var task = compiler.getTask(null, fileManager, null, List.of("-d", dir.toString()), null,
					fileManager.getJavaFileObjects(first, second));
			task.setProcessors(List.of(processor));
			assertTrue(task.call());
		}
		// No new sources are generated, so javac runs one round over both root elements and then a
		// final round with processingOver set; the every-round callback therefore sees two rounds,
		// numbered 0 and 1.
		assertEquals(1, processor.firstRounds.size());
		AnnotationProcessingRound firstRound = processor.firstRounds.get(0);
		assertEquals(0, firstRound.getIndex());
		// assertSame shows that the first-round callback gets the very same round environment as
		// the first every-round call.
		assertSame(processor.eachRounds.get(0).getRoundEnvironment(), firstRound.getRoundEnvironment());
		assertEquals(2, firstRound.getRoundEnvironment().getRootElements().size());
		assertEquals(2, processor.eachRounds.size());
		assertEquals(1, processor.eachRounds.get(1).getIndex());
		assertTrue(processor.eachRounds.get(1).getRoundEnvironment().processingOver());
	}
}
