/*
 * Checks that a NoType is void, throwing IllegalArgumentException for other kinds such as NONE or
 * PACKAGE.
 */
package tk.garvovo.jaap.util;

import javax.lang.model.type.NoType;
import javax.lang.model.type.TypeKind;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;

public class NoTypeUtils {

	public static NoType requireVoid(NoType noType) {
		if (noType.getKind() != TypeKind.VOID) {
			throw new IllegalArgumentException("Require void: " + ExceptionUtils.render(noType));
		}
		return noType;
	}
}
