/*
 * Annotation processor that registers its callbacks in the constructor: a first-round callback
 * that reads the round's environments and passes them to context factories, and a per-round
 * callback.
 */
package tk.garvovo.jaap.examples;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.context.RoundContext;
import tk.garvovo.jaap.core.CallbackAnnotationProcessor;

public class ExampleAnnotationProcessor extends CallbackAnnotationProcessor {

	public ExampleAnnotationProcessor() {
		onFirstRound(round -> {
			ProcessingEnvironment processingEnvironment = round.getProcessingEnvironment();
			RoundEnvironment roundEnvironment = round.getRoundEnvironment();
			ProcessingContext.of(processingEnvironment);
			RoundContext.of(round);
		});
		// This callback's body is empty, so it does no work in any round.
		onEachRound(round -> {
		});
	}
}
