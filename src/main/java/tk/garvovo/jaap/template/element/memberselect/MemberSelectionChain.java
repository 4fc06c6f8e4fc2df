/*
 * Immutable dotted name, such as a.b.c, paired with the selection context of its last name.
 * Contexts for earlier names are derived on demand by walking parent contexts. Lombok's Value
 * supplies the constructor, getters and equality.
 */
package tk.garvovo.jaap.template.element.memberselect;

import java.util.List;
import java.util.stream.IntStream;

import lombok.Value;

import org.apache.commons.lang3.tuple.Pair;

import tk.garvovo.misc4j2.collectoin.ListUtils;

@Value
public class MemberSelectionChain {

	MemberSelectionContext context;

	List<String> simpleNames;

	public boolean canBePackage() {
		return context.canBePackage();
	}

	public boolean canBeType() {
		return context.canBeType();
	}

	/**
	 * Example: for names [a, b, c] and index 0, the range has two elements, so getParent is
	 * applied twice, from c's context to b's and then a's; index 2 returns the context itself.
	 */
	public MemberSelectionContext getContext(int index) {
		// Walks up the parent contexts once per name that follows the requested one.
		return IntStream.range(0, simpleNames.size() - index - 1)
			.<MemberSelectionContext>mapToObj(internalIndex -> null)
			.reduce(context, (first, second) -> first.getParent());
	}

	public String getLongName() {
		return String.join(".", simpleNames);
	}

	public MemberSelectionLink head() {
		return new MemberSelectionLink(getContext(0), simpleNames.get(0));
	}

	/**
	 * The context stays the same because it belongs to the last name, which prepending does not
	 * change.
	 */
	public MemberSelectionChain prepend(String simpleName) {
		return new MemberSelectionChain(context, ListUtils.flatten(List.of(simpleName), simpleNames));
	}

	/**
	 * The rest keeps the same context and is null when the chain holds only one name.
	 */
	public Pair<MemberSelectionLink, MemberSelectionChain> split() {
		return Pair.of(
			head(),
			simpleNames.size() > 1 ? new MemberSelectionChain(context, simpleNames.subList(1, simpleNames.size())) : null);
	}
}
