/*
 * Lets an entity pick one member by a selector; ElementTemplate answers this through member
 * selection chains.
 */
package tk.garvovo.jaap.model.entity.mixin;

import javax.annotation.Nullable;

import tk.garvovo.jaap.model.entity.selection.EntitySelector;
import tk.garvovo.jaap.template.element.ElementTemplate;

public interface HasSelectableMembers {

	/**
	 * Null when no member matches.
	 */
	@Nullable
	ElementTemplate selectMember(EntitySelector selector);
}
