/*
 * Template for a field in which most behaviour comes from the single abstract variable element.
 * The element, name, declaring type and type are derived from it, with templates and type handles
 * looked up through the processing context. Implementers also expose generic and non-generic
 * views.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.element.Element;
import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.handle.TypeHandle;

@Deprecated
public interface FieldTemplate extends ElementTemplate {

	GenericFieldTemplate asGeneric();

	NonGenericFieldTemplate asNonGeneric();

	default DeclaredTypeTemplate getDeclaringType() {
		// A field's enclosing element is the type that declares it, which the context resolves to
		// a template.
		return getProcessingContext().getDeclaredTypeTemplate(getElement().getEnclosingElement());
	}

	@Override
	default Element getElement() {
		return getVariableElement();
	}

	default String getName() {
		return getElement().getSimpleName().toString();
	}

	default TypeHandle getType() {
		return getProcessingContext().getTypeHandle(getElement().asType());
	}

	VariableElement getVariableElement();
}
