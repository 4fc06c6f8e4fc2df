/*
 * Registers two lambdas from the constructor with the inherited CallbackAnnotationProcessor: the
 * one given to onFirstRound pulls both environments from its round argument and wraps them in
 * context objects, while the one given to onEachRound has no statements.
 */
package tk.garvovo.jaap.example;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.context.RoundContext;
import tk.garvovo.jaap.core.CallbackAnnotationProcessor;

public class ExampleAnnotationProcessor extends CallbackAnnotationProcessor {

	public ExampleAnnotationProcessor() {
		this.onFirstRound(round -> {
			ProcessingEnvironment processingEnvironment = round.getProcessingEnvironment();
			RoundEnvironment roundEnvironment = round.getRoundEnvironment();
			// The processing context is built from the processing environment alone, whereas the
			// round context on the next line takes the whole round object.
			ProcessingContext processingContext = ProcessingContext.of(processingEnvironment);
			RoundContext roundContext = RoundContext.of(round);
			// context based structures
		});
		this.onEachRound(round -> {
			// round specific workflow.
		});
	}
}
