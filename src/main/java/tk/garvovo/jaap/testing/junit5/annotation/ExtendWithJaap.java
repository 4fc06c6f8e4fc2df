/*
 * Meta-annotation for test classes: because it carries @ExtendWith, JUnit Jupiter registers
 * JaapExtension on any class annotated with it, found reflectively through runtime retention.
 */
package tk.garvovo.jaap.testing.junit5.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

import tk.garvovo.jaap.testing.junit5.JaapExtension;

@Documented
@ExtendWith(JaapExtension.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtendWithJaap {
}
