/*
 * Marks wildcard type templates without adding members to TypeTemplate.
 */
package tk.garvovo.jaap.template.type;

import tk.garvovo.jaap.template.TypeTemplate;

public interface WildcardTypeTemplate extends TypeTemplate {
}
