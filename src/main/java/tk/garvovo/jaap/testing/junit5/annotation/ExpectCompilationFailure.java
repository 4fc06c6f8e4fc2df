/*
 * Marker annotation with no elements, retained at runtime for test methods or classes, so its
 * presence alone carries meaning.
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
public @interface ExpectCompilationFailure {
}
