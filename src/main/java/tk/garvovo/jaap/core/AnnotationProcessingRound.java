/*
 * Bundles what a callback needs from one round: the annotation types of that round, its position,
 * and both the processing and the round environments.
 */
package tk.garvovo.jaap.core;

import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

/**
 * One round of annotation processing, numbered from 0.
 */
public interface AnnotationProcessingRound {

	Set<? extends TypeElement> getAnnotations();

	int getIndex();

	ProcessingEnvironment getProcessingEnvironment();

	RoundEnvironment getRoundEnvironment();
}
