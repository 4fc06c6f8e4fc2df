/*
 * Handle contract for a wildcard type, which implementors expose through getWildcardType.
 */
package tk.garvovo.jaap.handle;

import javax.lang.model.type.WildcardType;

@Deprecated
public interface WildcardTypeHandle extends TypeHandle {

	WildcardType getWildcardType();
}
