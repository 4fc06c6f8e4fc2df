/*
 * Template for a package: implementations supply the PackageElement and its qualified name, and
 * the defaults route the generic element and package views to it.
 */
package tk.garvovo.jaap.template;

import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;

/**
 * Represents {@link PackageElement}.
 */
public interface PackageTemplate extends ElementTemplate {

	@Override
	default PackageTemplate asPackage() {
		return this;
	}

	@Override
	default Element getElement() {
		return getPackageElement();
	}

	PackageElement getPackageElement();

	String getQualifiedName();
}
