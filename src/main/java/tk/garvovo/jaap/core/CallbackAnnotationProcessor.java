package tk.garvovo.jaap.core;

import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

/**
 * Runs the registered callbacks: the first-round ones in round 0 only, the each-round ones in
 * every round. Annotations are left unclaimed.
 */
public abstract class CallbackAnnotationProcessor extends AdvancedAbstractProcessor {

	/**
	 * Both callbacks start as no-ops, so andThen can always chain onto them.
	 */
	private Consumer<AnnotationProcessingRound> firstRoundCallback = round -> {
	};

	private Consumer<AnnotationProcessingRound> eachRoundCallback = round -> {
	};

	private int roundIndex;

	protected void onFirstRound(Consumer<AnnotationProcessingRound> callback) {
		// Chained with andThen, so callbacks run in registration order; a null callback is
		// rejected at once.
		firstRoundCallback = firstRoundCallback.andThen(Objects.requireNonNull(callback, "callback"));
	}

	protected void onEachRound(Consumer<AnnotationProcessingRound> callback) {
		eachRoundCallback = eachRoundCallback.andThen(Objects.requireNonNull(callback, "callback"));
	}

	/**
	 * Every annotation type, also for subclasses, which do not inherit a SupportedAnnotationTypes.
	 */
	@Override
	public Set<String> getSupportedAnnotationTypes() {
		return Set.of("*");
	}

	@Override
	protected boolean doProcess(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		// Post-increment gives the round the old count, so the first round is 0 and the next is 1.
		AnnotationProcessingRound round = new AnnotationProcessingRoundImpl(annotations, roundIndex++, processingEnv, roundEnv);
		if (round.getIndex() == 0) {
			firstRoundCallback.accept(round);
		}
		eachRoundCallback.accept(round);
		// False leaves every annotation unclaimed, so other processors still receive them.
		return false;
	}
}
