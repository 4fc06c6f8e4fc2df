package tk.garvovo.jaap.testing.junit5.parameter;

import tk.garvovo.jaap.core.AnnotationProcessingRound;

/**
 * Basis for custom parameter resolver.
 */
public interface JaapParameterResolver<T> {

	/**
	 * Return type of parameter to be resolved type.
	 */
	Class<T> getParameterType();

	/**
	 * Marks whether this resolver is internal; this interface itself never reads the flag.
	 */
	boolean isInternal();

	/**
	 * Resolve parameter to be passed in test method.
	 */
	T resolveParameter(AnnotationProcessingRound round);
}
