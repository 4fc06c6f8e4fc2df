/*
 * Immutable holder for one annotation processing round: the annotations requested, the round's
 * index, and the compiler's processing and round environments.
 */
package tk.garvovo.jaap.core;

import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Value;

/**
 * Lombok makes each field private and final, so the generated constructor takes them in
 * declaration order.
 */
@Value
@Getter
@RequiredArgsConstructor
public class AnnotationProcessingRoundImpl implements AnnotationProcessingRound {
	
	Set<? extends TypeElement> annotations;
	
	int index;
	
	ProcessingEnvironment processingEnvironment;
	
	RoundEnvironment roundEnvironment;
	
}
