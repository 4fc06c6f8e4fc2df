/*
 * Pairs a processing context with one round's environment. Lombok's Value makes the pair
 * immutable, with equality covering both parts.
 */
package tk.garvovo.jaap.context;

import java.util.Objects;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;

import lombok.Value;

import tk.garvovo.jaap.core.AnnotationProcessingRound;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;

/**
 * The processing context with one round's environment.
 */
@Value
public class RoundContext implements HasProcessingContext {

	ProcessingContext processingContext;

	RoundEnvironment roundEnvironment;

	public static RoundContext of(AnnotationProcessingRound round) {
		// Takes both environments from the round, so a new context is created for each round
		// passed in.
		return of(round.getProcessingEnvironment(), round.getRoundEnvironment());
	}

	public static RoundContext of(ProcessingEnvironment processingEnvironment, RoundEnvironment roundEnvironment) {
		// Only the round environment is null-checked in this class; the processing environment
		// goes straight to ProcessingContext.of.
		return new RoundContext(
				ProcessingContext.of(processingEnvironment),
				Objects.requireNonNull(roundEnvironment, "roundEnvironment"));
	}
}
