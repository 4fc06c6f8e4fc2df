/*
 * Puts intersection bounds on a class type parameter, one bound recursive through T, and on a
 * method type parameter.
 */
package tk.garvovo.jaap.testing.model;

import java.util.List;

public class IntersectionDummy<T extends List<List<T>> & Comparable<T>> {

	@SuppressWarnings({"MethodMayBeStatic", "UnnecessaryModifier"})
	public <V extends Number & Runnable> void doSmth(V value) {
	}
}
