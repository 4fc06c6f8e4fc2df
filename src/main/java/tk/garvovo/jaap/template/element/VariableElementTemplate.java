/*
 * Gives variable templates their element. Selection stops at them, so a chain that continues past
 * a field yields null.
 */
package tk.garvovo.jaap.template.element;

import javax.annotation.Nullable;
import javax.lang.model.element.VariableElement;

import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;

public interface VariableElementTemplate extends ElementTemplate {

	VariableElement getVariableElement();

	/**
	 * A variable has no members to select.
	 */
	@Override
	@Nullable
	default ElementTemplate selectMember(MemberSelectionChain chain) {
		return null;
	}
}
