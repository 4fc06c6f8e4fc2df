/*
 * Wraps a PackageElement, held with the processing environment by the base class, as a
 * PackageTemplate whose names come straight from that element.
 */
package tk.garvovo.jaap.template.impl;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.PackageElement;

import tk.garvovo.jaap.base.PackageElementAwareBase;
import tk.garvovo.jaap.template.PackageTemplate;

public class PackageTemplateImpl extends PackageElementAwareBase implements PackageTemplate {

	public PackageTemplateImpl(ProcessingEnvironment environment, PackageElement element) {
		super(environment, element);
	}

	@Override
	public String getQualifiedName() {
		// Converts the element's Name to a String, giving for example java.util for that package.
		return getPackageElement().getQualifiedName().toString();
	}

	@Override
	public String toString() {
		return getPackageElement().toString();
	}
}
