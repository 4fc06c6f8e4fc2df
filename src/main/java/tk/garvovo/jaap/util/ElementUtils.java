/*
 * Static helpers for javax.lang.model elements: kind tests by interface type, casts that throw
 * IllegalArgumentException on the wrong kind, and a text signature built recursively up the chain
 * of enclosing elements.
 */
package tk.garvovo.jaap.util;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.model.SimpleMethodSignature;

public class ElementUtils {

	/**
	 * A package gives its name, a type its binary name, a method "type#name(parameter erasures)",
	 * any other element its enclosing element's signature, '#' and its name.
	 */
	public static String getSignature(ProcessingEnvironment processingEnvironment, Element element) {
		String result;
		if (isPackage(element)) {
			result = ((PackageElement) element).getQualifiedName().toString();
		} else if (isType(element)) {
			result = processingEnvironment.getElementUtils().getBinaryName((TypeElement) element).toString();
		} else {
			// Recursion climbs the enclosing elements until it reaches a package or a type. For
			// example, field f of nested type a.B.C gives a.B$C#f, because the type part uses the
			// binary name; a method appends its SimpleMethodSignature instead of its simple name.
			result = getSignature(processingEnvironment, element.getEnclosingElement()) + "#" + (isExecutable(element)
					? SimpleMethodSignature.of(processingEnvironment, (ExecutableElement) element)
					: element.getSimpleName());
		}
		return result;
	}

	/**
	 * These tests check the interface, so constructors and initializers count as executable,
	 * annotation types and enums as types, and parameters and enum constants as variables.
	 */
	public static boolean isExecutable(Element element) {
		return element instanceof ExecutableElement;
	}

	public static boolean isPackage(Element element) {
		return element instanceof PackageElement;
	}

	public static boolean isType(Element element) {
		return element instanceof TypeElement;
	}

	public static boolean isVariable(Element element) {
		return element instanceof VariableElement;
	}

	public static PackageElement requirePackage(Element element) {
		if (!isPackage(element)) {
			throw new IllegalArgumentException("Require package: " + ExceptionUtils.render(element));
		}
		return (PackageElement) element;
	}

	public static TypeElement requireType(Element element) {
		if (!isType(element)) {
			throw new IllegalArgumentException("Require type: " + ExceptionUtils.render(element));
		}
		return (TypeElement) element;
	}
}
