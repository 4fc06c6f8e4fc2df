/*
 * Package templates give their full name and can resolve to a type template.
 */
package tk.garvovo.jaap.template.element;

import tk.garvovo.jaap.template.TypeTemplate;

public interface PackageElementTemplate extends ElementTemplate {

	String getFullName();

	TypeTemplate resolveType();
}
