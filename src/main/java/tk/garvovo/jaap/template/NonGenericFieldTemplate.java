/*
 * Field template that renders into a field handle without any type argument.
 */
package tk.garvovo.jaap.template;

import tk.garvovo.jaap.handle.FieldHandle;

public interface NonGenericFieldTemplate extends FieldTemplate {

	FieldHandle render();
}
