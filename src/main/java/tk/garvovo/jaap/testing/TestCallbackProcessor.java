/*
 * Annotation processor that claims every annotation type and calls the stored callback with its
 * processing and round environments only in the final round.
 */
package tk.garvovo.jaap.testing;

import java.util.Set;
import java.util.function.BiConsumer;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

import lombok.AllArgsConstructor;
import tk.garvovo.jaap.core.AdvancedAbstractProcessor;

@SupportedAnnotationTypes("*")
@AllArgsConstructor
public class TestCallbackProcessor extends AdvancedAbstractProcessor {

	/**
	 * Set through the Lombok-generated constructor that takes all fields.
	 */
	private BiConsumer<ProcessingEnvironment, RoundEnvironment> callback;

	@Override
	protected boolean doProcess(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		if (roundEnv.processingOver()) {
			// XXX: annotations are empty during processingOver().
			callback.accept(processingEnv, roundEnv);
		}
		// Returning false leaves the annotations unclaimed, so other processors still see them.
		return false;
	}
}
