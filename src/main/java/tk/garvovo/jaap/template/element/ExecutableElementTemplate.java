/*
 * Gives executable templates their element. Any chain that continues into one of them, for example
 * past a method in TypeElementTemplate.selectMember, yields null.
 */
package tk.garvovo.jaap.template.element;

import javax.annotation.Nullable;
import javax.lang.model.element.ExecutableElement;

import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;

public interface ExecutableElementTemplate extends ElementTemplate {

	ExecutableElement getExecutableElement();

	/**
	 * An executable has no members to select.
	 */
	@Override
	@Nullable
	default ElementTemplate selectMember(MemberSelectionChain chain) {
		return null;
	}
}
