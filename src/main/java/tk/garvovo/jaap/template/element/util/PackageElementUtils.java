package tk.garvovo.jaap.template.element.util;

import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.PackageElement;

import tk.garvovo.jaap.template.element.memberselect.MemberSelectionLink;
import tk.garvovo.jaap.util.TypeElementUtils;

public class PackageElementUtils {

	/**
	 * The first of the package's types and its subpackage of the link's name that the link
	 * matches; the package itself need not exist.
	 */
	@Nullable
	public static Element findMember(ProcessingEnvironment processingEnvironment, String packageFullName, MemberSelectionLink link) {
		// Enclosed types are concatenated before the subpackage, so for package "a" and link "b",
		// type a.b wins over package a.b. Either one may be missing.
		var packageElement = resolve(processingEnvironment, packageFullName);
		return Stream.concat(
						(packageElement != null) ? packageElement.getEnclosedElements().stream() : Stream.<Element>empty(),
						Stream.ofNullable(resolve(processingEnvironment, packageFullName + "." + link.getSimpleName())))
				.filter(element -> link.matches(processingEnvironment, element))
				.findFirst()
				.orElse(null);
	}

	/**
	 * The package of the given type.
	 */
	public static PackageElement resolve(ProcessingEnvironment processingEnvironment, Class<?> childType) {
		return processingEnvironment.getElementUtils().getPackageOf(TypeElementUtils.get(processingEnvironment, childType));
	}

	/**
	 * Null when no such package exists; the compiler knows only packages that hold types.
	 */
	@Nullable
	public static PackageElement resolve(ProcessingEnvironment processingEnvironment, String packageFullName) {
		// A null name fails here with a message naming the argument.
		Objects.requireNonNull(packageFullName, "packageFullName");
		return processingEnvironment.getElementUtils().getPackageElement(packageFullName);
	}
}
