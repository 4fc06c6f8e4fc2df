/*
 * Helpers for executable elements: kind tests on ElementKind, a lookup of a method by signature
 * within one type, and a check for elements of annotation types.
 */
package tk.garvovo.jaap.util;

import javax.annotation.Nullable;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.util.ElementFilter;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.model.MethodSignature;

public class ExecutableElementUtils {

	/**
	 * A method declared in the signature's type whose simple signature matches.
	 */
	@Nullable
	public static ExecutableElement findMethod(ProcessingEnvironment processingEnvironment, MethodSignature methodSignature) {
		// Only methods declared directly in the type are searched; inherited methods and
		// constructors are not. Each method is turned into its own MethodSignature and compared
		// with matches, and the first match in declaration order wins.
		return ElementFilter.methodsIn(methodSignature.getTypeElement().getEnclosedElements()).stream()
				.filter(method -> methodSignature.matches(processingEnvironment, MethodSignature.of(processingEnvironment, method)))
				.findFirst()
				.orElse(null);
	}

	/**
	 * Unlike ElementUtils.isExecutable, these test the ElementKind, so a constructor is not a
	 * method here.
	 */
	public static boolean isConstructor(ExecutableElement executableElement) {
		return executableElement.getKind() == ElementKind.CONSTRUCTOR;
	}

	/**
	 * Static and instance initializer blocks.
	 */
	public static boolean isInitializer(ExecutableElement executableElement) {
		return executableElement.getKind() == ElementKind.STATIC_INIT
				|| executableElement.getKind() == ElementKind.INSTANCE_INIT;
	}

	public static boolean isMethod(ExecutableElement executableElement) {
		return executableElement.getKind() == ElementKind.METHOD;
	}

	/**
	 * An element of an annotation type, such as "value()" of an annotation.
	 */
	public static ExecutableElement requireAnnotationTypeElement(ExecutableElement executableElement) {
		// Both conditions must hold: anything other than a METHOD is rejected, and so is a method
		// declared in an ordinary class or interface.
		if (!isMethod(executableElement)
				|| executableElement.getEnclosingElement().getKind() != ElementKind.ANNOTATION_TYPE) {
			throw new IllegalArgumentException("Require annotation type element: " + ExceptionUtils.render(executableElement));
		}
		return executableElement;
	}
}
