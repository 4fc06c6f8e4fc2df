/*
 * Field template that renders into a field handle for a given type handle.
 */
package tk.garvovo.jaap.template;

import tk.garvovo.jaap.handle.FieldHandle;
import tk.garvovo.jaap.handle.TypeHandle;

public interface GenericFieldTemplate extends FieldTemplate {

	FieldHandle render(TypeHandle typeHandle);
}
