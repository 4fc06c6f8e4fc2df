/*
 * Runtime-retained annotation for test methods or classes that lists sources and compiled items as
 * names, classes, file paths or resources, plus an append flag. It defaults to false, and every
 * list defaults to empty, so a bare use names nothing.
 */
package tk.garvovo.jaap.testing.junit5.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface CompilationTarget {

	boolean append() default false;

	String[] compiledNames() default {};

	Class<?>[] compiledTypes() default {};

	String[] sourceFiles() default {};

	String[] sourceNames() default {};

	String[] sourceResources() default {};

	Class<?>[] sourceTypes() default {};
}
