package tk.garvovo.jaap.template.element;

import javax.annotation.Nullable;
import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.element.common.HasSignature;
import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;

public interface TypeElementTemplate extends ElementTemplate, HasSignature<CanonicalTypeSignature> {

	/**
	 * Nested types are separated by '$', as in "java.util.Map$Entry".
	 */
	default String getBinaryName() {
		return getProcessingEnvironment().getElementUtils().getBinaryName(getTypeElement()).toString();
	}

	/**
	 * The canonical name, as in "java.util.Map.Entry".
	 */
	@Override
	default CanonicalTypeSignature getSignature() {
		return CanonicalTypeSignature.ofValid(getTypeElement().getQualifiedName().toString());
	}

	TypeElement getTypeElement();

	/**
	 * The head selects the first enclosed element that it matches (a nested type, field or
	 * method); the tail is selected from that member.
	 */
	@Override
	@Nullable
	default ElementTemplate selectMember(MemberSelectionChain chain) {
		// The key is the first link; the value is the rest of the chain, null when nothing
		// follows.
		var headAndTail = chain.split();
		var tail = headAndTail.getValue();
		// Only the first enclosed match is used, so same-named members that the context both
		// allows resolve to whichever is enclosed first. A miss at any link gives null.
		ElementTemplate result = getTypeElement().getEnclosedElements().stream()
				.filter(enclosedElement -> headAndTail.getKey().matches(getProcessingEnvironment(), enclosedElement))
				.findFirst()
				.map(element -> ElementTemplates.forElement(getProcessingContext(), element))
				.map(child -> (tail != null) ? child.selectMember(tail) : child)
				.orElse(null);
		return result;
	}
}
