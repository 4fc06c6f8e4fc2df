/*
 * Package template backed by a PackageElement. Its full name and its text are the element's
 * qualified name, such as java.util. Lombok equality covers the context and the element, so two
 * templates of the same element and context are equal.
 */
package tk.garvovo.jaap.model.element.template.lang;

import java.util.Objects;

import javax.lang.model.element.PackageElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.base.ProcessingContextAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.model.element.template.base.PackageElementTemplateMixin;

/**
 * A package that the compiler knows.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public class LangPackageElementTemplate extends ProcessingContextAwareBase implements PackageElementTemplateMixin {

	private final PackageElement packageElement;

	public LangPackageElementTemplate(ProcessingContext processingContext, PackageElement packageElement) {
		super(processingContext);
		this.packageElement = Objects.requireNonNull(packageElement, "packageElement");
	}

	@Override
	public String getFullName() {
		return packageElement.getQualifiedName().toString();
	}

	@Override
	public String toString() {
		return getFullName();
	}
}
