/*
 * Describes one member of an annotation type, backed by its executable element, whose return type
 * is turned into a type template through the processing context.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

public interface AnnotationTypeElementTemplate extends ElementTemplate {

	@Override
	default Element getElement() {
		return getExecutableElement();
	}

	ExecutableElement getExecutableElement();

	default String getSimpleName() {
		return getElement().getSimpleName().toString();
	}

	default TypeTemplate getType() {
		return getProcessingContext().getTypeTemplate(getExecutableElement().getReturnType());
	}
}
