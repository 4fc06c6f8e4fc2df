/*
 * Static factories that wrap annotation-processing elements in template objects for a given
 * ProcessingContext. forElement dispatches on the element's kind to the executable, variable,
 * package or type factories, and forExecutable further splits executables into constructors,
 * initializers and methods. The package and type overloads accept a Class, name, generic Element
 * or TypeMirror, resolve it to a PackageElement or TypeElement through the processing environment,
 * and funnel into the one overload that constructs the implementation. Every factory rejects null
 * arguments with NullPointerException and builds a new object on each call, with nothing cached.
 */
package tk.garvovo.jaap.template.element;

import java.util.Objects;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.model.element.template.lang.LangPackageElementTemplate;
import tk.garvovo.jaap.template.element.impl.ConstructorElementTemplateImpl;
import tk.garvovo.jaap.template.element.impl.InitializerElementTemplateImpl;
import tk.garvovo.jaap.template.element.impl.MethodElementTemplateImpl;
import tk.garvovo.jaap.template.element.impl.TypeElementTemplateImpl;
import tk.garvovo.jaap.template.element.impl.VariableElementTemplateImpl;
import tk.garvovo.jaap.util.ExecutableElementUtils;
import tk.garvovo.jaap.template.element.util.PackageElementUtils;
import tk.garvovo.jaap.util.ElementUtils;
import tk.garvovo.jaap.util.TypeElementUtils;

@Deprecated
public class ElementTemplates {

	/**
	 * Wraps the element without checking that it is a constructor; forExecutable performs that
	 * check before delegating here.
	 */
	public static ConstructorElementTemplate forConstructor(ProcessingContext processingContext, ExecutableElement executableElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(executableElement, "executableElement");
		return new ConstructorElementTemplateImpl(processingContext, executableElement);
	}

	/**
	 * Executables, variables, packages and types have templates; other kinds are not supported.
	 */
	public static ElementTemplate forElement(ProcessingContext processingContext, Element element) {
		// Null checks run first, so a null argument fails with a NullPointerException naming the
		// parameter before any kind test.
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		ElementTemplate result;
		// The first matching kind wins, and each branch casts to the javax.lang.model interface
		// that kind implies. Kinds that none of the four tests match reach the final else.
		if (ElementUtils.isExecutable(element)) {
			result = forExecutable(processingContext, (ExecutableElement) element);
		} else if (ElementUtils.isVariable(element)) {
			result = forVariable(processingContext, (VariableElement) element);
		} else if (ElementUtils.isPackage(element)) {
			result = forPackage(processingContext, (PackageElement) element);
		} else if (ElementUtils.isType(element)) {
			result = forType(processingContext, (TypeElement) element);
		} else {
			throw new UnsupportedOperationException(ExceptionUtils.render(element));
		}
		return result;
	}

	@Deprecated
	public static ExecutableElementTemplate forExecutable(ProcessingContext processingContext, ExecutableElement executableElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(executableElement, "executableElement");
		ExecutableElementTemplate result;
		// Tests run in the order constructor, initializer, then method; an executable outside
		// these three throws UnsupportedOperationException.
		if (ExecutableElementUtils.isConstructor(executableElement)) {
			result = forConstructor(processingContext, executableElement);
		} else if (ExecutableElementUtils.isInitializer(executableElement)) {
			result = forInitializer(processingContext, executableElement);
		} else if (ExecutableElementUtils.isMethod(executableElement)) {
			result = forMethod(processingContext, executableElement);
		} else {
			throw new UnsupportedOperationException(ExceptionUtils.render(executableElement));
		}
		return result;
	}

	/**
	 * As with forConstructor, no kind check happens here.
	 */
	public static InitializerElementTemplate forInitializer(ProcessingContext processingContext, ExecutableElement executableElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(executableElement, "executableElement");
		return new InitializerElementTemplateImpl(processingContext, executableElement);
	}

	@Deprecated
	public static MethodElementTemplate forMethod(ProcessingContext processingContext, ExecutableElement executableElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(executableElement, "executableElement");
		return new MethodElementTemplateImpl(processingContext, executableElement);
	}

	/**
	 * Resolves a PackageElement from childType via PackageElementUtils and the processing
	 * environment, then delegates.
	 */
	public static PackageElementTemplate forPackage(ProcessingContext processingContext, Class<?> childType) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(childType, "childType");
		return forPackage(processingContext, PackageElementUtils.resolve(processingContext.getProcessingEnvironment(), childType));
	}

	/**
	 * requirePackage converts the generic element, after which the PackageElement overload builds
	 * the template.
	 */
	public static PackageElementTemplate forPackage(ProcessingContext processingContext, Element element) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		return forPackage(processingContext, ElementUtils.requirePackage(element));
	}

	/**
	 * The only forPackage overload that constructs a template; the others convert their input and
	 * delegate.
	 */
	public static PackageElementTemplate forPackage(ProcessingContext processingContext, PackageElement packageElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(packageElement, "packageElement");
		return new LangPackageElementTemplate(processingContext, packageElement);
	}

	/**
	 * Looks the package up by its fully qualified name through the processing environment.
	 */
	public static PackageElementTemplate forPackage(ProcessingContext processingContext, String packageFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(packageFullName, "packageFullName");
		return forPackage(processingContext, PackageElementUtils.resolve(processingContext.getProcessingEnvironment(), packageFullName));
	}

	/**
	 * Class, String and TypeMirror inputs all go through TypeElementUtils.get with the processing
	 * environment to find the TypeElement.
	 */
	public static TypeElementTemplate forType(ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		return forType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), type));
	}

	public static TypeElementTemplate forType(ProcessingContext processingContext, Element element) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(element, "element");
		return forType(processingContext, ElementUtils.requireType(element));
	}

	public static TypeElementTemplate forType(ProcessingContext processingContext, String typeFullName) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeFullName, "typeFullName");
		return forType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeFullName));
	}

	/**
	 * The only forType overload that constructs a template; each other overload converts its input
	 * and delegates here.
	 */
	public static TypeElementTemplate forType(ProcessingContext processingContext, TypeElement typeElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeElement, "typeElement");
		return new TypeElementTemplateImpl(processingContext, typeElement);
	}

	public static TypeElementTemplate forType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		return forType(processingContext, TypeElementUtils.get(processingContext.getProcessingEnvironment(), typeMirror));
	}

	/**
	 * Wraps fields, parameters and other variable elements alike; no kind check is made here.
	 */
	public static VariableElementTemplate forVariable(ProcessingContext processingContext, VariableElement variableElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(variableElement, "variableElement");
		return new VariableElementTemplateImpl(processingContext, variableElement);
	}
}
