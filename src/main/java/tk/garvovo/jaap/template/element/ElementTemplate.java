package tk.garvovo.jaap.template.element;

import javax.annotation.Nullable;

import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.model.entity.mixin.HasSelectableMembers;
import tk.garvovo.jaap.model.entity.selection.EntitySelector;
import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;
import tk.garvovo.jaap.template.element.memberselect.MemberSelectionLink;

/**
 * An element whose members are selected by name, one link of a chain at a time.
 */
public interface ElementTemplate extends HasProcessingContext, HasSelectableMembers {

	@Override
	@Nullable
	default ElementTemplate selectMember(EntitySelector selector) {
		return selectMember(selector.asChain());
	}

	@Nullable
	default ElementTemplate selectMember(MemberSelectionLink link) {
		return selectMember(link.asChain());
	}

	/**
	 * Null when a link of the chain matches no member.
	 */
	@Nullable
	ElementTemplate selectMember(MemberSelectionChain chain);
}
