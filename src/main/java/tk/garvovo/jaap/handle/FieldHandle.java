/*
 * Read-only view of a field, exposing its simple name, template, type handle and backing variable
 * element.
 */
package tk.garvovo.jaap.handle;

import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.template.FieldTemplate;

public interface FieldHandle {

	String getName();

	FieldTemplate getTemplate();

	TypeHandle getType();

	VariableElement getVariableElement();
}
