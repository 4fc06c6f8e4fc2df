package tk.garvovo.jaap.model.entity.selection;

import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;

/**
 * Selects a member by a chain of names.
 */
public interface EntitySelector {

	/**
	 * Element templates select by this chain, so the chain alone decides the result.
	 */
	MemberSelectionChain asChain();
}
