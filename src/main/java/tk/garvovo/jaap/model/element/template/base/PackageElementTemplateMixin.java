/*
 * Gives package templates default behaviour: selecting a member walks a dotted chain one link at a
 * time, looking up the head among the package's real members, falling back to a synthetic
 * subpackage, then passing the tail to that child. Packages refuse type resolution.
 */
package tk.garvovo.jaap.model.element.template.base;

import javax.annotation.Nullable;

import tk.garvovo.jaap.model.element.template.synthetic.SyntheticPackageElementTemplate;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.element.ElementTemplate;
import tk.garvovo.jaap.template.element.ElementTemplates;
import tk.garvovo.jaap.template.element.PackageElementTemplate;
import tk.garvovo.jaap.template.element.memberselect.MemberSelectionChain;
import tk.garvovo.jaap.template.element.memberselect.MemberSelectionLink;
import tk.garvovo.jaap.template.element.util.PackageElementUtils;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;

public interface PackageElementTemplateMixin extends PackageElementTemplate {

	@Override
	default TypeTemplate resolveType() {
		// A package has no type, so this throws with a rendering of the template.
		throw new UnsupportedOperationException(ExceptionUtils.render(this));
	}

	@Override
	@Nullable
	default ElementTemplate selectMember(MemberSelectionLink link) {
		// Wrapping the link as a chain lets both overloads share one path.
		return selectMember(link.asChain());
	}

	@Override
	@Nullable
	default ElementTemplate selectMember(MemberSelectionChain chain) {
		var headAndTail = chain.split();
		var head = headAndTail.getKey();
		var tail = headAndTail.getValue();
		ElementTemplate child;
		{
			var element = PackageElementUtils.findMember(getProcessingEnvironment(), getFullName(), head);
			if (element != null) {
				child = ElementTemplates.forElement(getProcessingContext(), element);
			} else {
				// No existing element: treat the member as a (possibly nonexistent) subpackage.
				child = new SyntheticPackageElementTemplate(getProcessingContext(), getFullName() + "." + head.getSimpleName());
			}
		}
		ElementTemplate result;
		// A null tail means the head was the last link; otherwise the child's own selectMember
		// resolves the rest and may return null.
		if (tail != null) {
			result = child.selectMember(tail);
		} else {
			result = child;
		}
		return result;
	}
}
