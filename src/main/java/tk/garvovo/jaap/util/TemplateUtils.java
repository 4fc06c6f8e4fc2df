/*
 * Returns the first template unchanged when it is a subtype of the second; a null on either side,
 * or a non-subtype, throws IllegalArgumentException.
 */
package tk.garvovo.jaap.util;

import tk.garvovo.jaap.template.DeclaredTypeTemplate;

public class TemplateUtils {

	public static <T extends DeclaredTypeTemplate> T requireSubtype(T first, DeclaredTypeTemplate second) {
		if (first == null || second == null || first.isSubtypeOf(second) == false) {
			throw new IllegalArgumentException("Require subtype: first = " + first + ", second = " + second);
		}
		return first;
	}
}
