/*
 * Contract for producing a value of type T from an annotation processing round, also reporting
 * that type and an internal flag.
 */
package tk.garvovo.jaap.testing.junit5.parameter;

import tk.garvovo.jaap.core.AnnotationProcessingRound;

@SuppressWarnings("UnusedReturnValue")
public interface JaapVariableResolver<T> {

	Class<T> getParameterType();

	boolean isInternal();

	T resolveVariable(AnnotationProcessingRound round);
}
