/*
 * Reference type template that adds a simple name and a class hierarchy stream.
 */
package tk.garvovo.jaap.template;

import java.util.stream.Stream;

public interface ReferenceTypeTemplate extends TypeTemplate {

	Stream<ReferenceTypeTemplate> getClassHierarchy();

	String getSimpleName();
}
