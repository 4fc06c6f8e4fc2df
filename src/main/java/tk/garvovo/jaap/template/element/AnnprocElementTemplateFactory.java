/*
 * Builds element templates for annotation-processing elements. The find methods look an element up
 * by signature through the element factory and wrap it, returning null when nothing matches. The
 * get methods wrap an element the caller already holds. Every template is bound to the processing
 * context field, which the constructor does not set: the setter must be called before any template
 * is made, or templates receive null. getElement dispatches on element kind and sends types
 * through getType, so a type wraps the same way whether it came from findType or getElement.
 */
package tk.garvovo.jaap.template.element;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.langmodel.element.ElementFactory;
import tk.garvovo.jaap.model.ElementSignature;
import tk.garvovo.jaap.model.MethodSignatureString;
import tk.garvovo.jaap.template.element.impl.MethodElementTemplateImpl;
import tk.garvovo.jaap.template.element.impl.TypeElementTemplateImpl;
import tk.garvovo.jaap.util.ElementUtils;
import tk.garvovo.misc4j2.exception.ExceptionUtils;

@RequiredArgsConstructor
public class AnnprocElementTemplateFactory implements ElementTemplateFactory {

	/**
	 * Used only by the find methods to turn a signature into a compiler element; the get methods
	 * never touch it.
	 */
	private final ElementFactory elementFactory;

	@Getter(AccessLevel.PROTECTED)
	@Setter
	private ProcessingContext processingContext;

	@Nullable
	@Override
	public ElementTemplate findElement(ElementSignature fullElementSignature) {
		Objects.requireNonNull(fullElementSignature, "fullElementSignature");
		Element element = elementFactory.findElement(fullElementSignature);
		return element != null ? getElement(element) : null;
	}

	@Nullable
	@Override
	public MethodElementTemplate findMethod(MethodSignatureString fullMethodSignature) {
		Objects.requireNonNull(fullMethodSignature, "fullMethodSignature");
		ExecutableElement executableElement = elementFactory.findMethod(fullMethodSignature);
		return executableElement != null ? getMethod(executableElement) : null;
	}

	@Nullable
	@Override
	public TypeElementTemplate findType(String fullTypeSignature) {
		Objects.requireNonNull(fullTypeSignature, "fullTypeSignature");
		TypeElement typeElement = elementFactory.findType(fullTypeSignature);
		return typeElement != null ? getType(typeElement) : null;
	}

	@Override
	public ElementTemplate getElement(Element element) {
		Objects.requireNonNull(element, "element");
		ElementTemplate result;
		// Kinds are tested in the order executable, variable, package, type, and the first match
		// wins. Executables are built by ElementTemplates.forExecutable, not by getMethod. Any
		// other kind throws UnsupportedOperationException carrying the rendered element.
		if (ElementUtils.isExecutable(element)) {
			result = ElementTemplates.forExecutable(processingContext, (ExecutableElement) element);
		} else if (ElementUtils.isVariable(element)) {
			result = ElementTemplates.forVariable(processingContext, (VariableElement) element);
		} else if (ElementUtils.isPackage(element)) {
			result = ElementTemplates.forPackage(processingContext, (PackageElement) element);
		} else if (ElementUtils.isType(element)) {
			result = getType((TypeElement) element);
		} else {
			// FIXME: What about other element kinds?
			throw new UnsupportedOperationException(ExceptionUtils.render(element));
		}
		return result;
	}

	@Override
	public MethodElementTemplate getMethod(ExecutableElement executableElement) {
		Objects.requireNonNull(executableElement, "executableElement");
		// A new wrapper is created on every call and nothing is cached, so two calls for one
		// element return distinct objects.
		return new MethodElementTemplateImpl(processingContext, executableElement);
	}

	@Override
	public TypeElementTemplate getType(TypeElement typeElement) {
		Objects.requireNonNull(typeElement, "typeElement");
		return new TypeElementTemplateImpl(processingContext, typeElement);
	}
}
