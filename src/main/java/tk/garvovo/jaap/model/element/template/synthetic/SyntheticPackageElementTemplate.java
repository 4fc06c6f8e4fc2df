package tk.garvovo.jaap.model.element.template.synthetic;

import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.base.ProcessingContextAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.model.element.template.base.PackageElementTemplateMixin;

/**
 * A package by its full name, which may not exist; its members are still selected by name.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public class SyntheticPackageElementTemplate extends ProcessingContextAwareBase implements PackageElementTemplateMixin {

	private final String fullName;

	public SyntheticPackageElementTemplate(ProcessingContext processingContext, String fullName) {
		super(processingContext);
		// The name is stored as given and never checked against the compiler, so a package that
		// does not exist can still be represented.
		this.fullName = Objects.requireNonNull(fullName, "fullName");
	}

	@Override
	public String toString() {
		return fullName;
	}
}
