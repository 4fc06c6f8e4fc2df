/*
 * Describes a declared type backed by a TypeElement, whose type mirror is that element's own type.
 * Implementations supply the element, package, superclass lookup and direct supertypes. The
 * defaults build on these to walk the full supertype graph, filter it to interfaces, and test
 * subtyping with the compiler's Types utility. Narrowing works when the instance also implements
 * GenericTypeTemplate or PlainTypeTemplate, whose overrides return this.
 */
package tk.garvovo.jaap.template;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.template.element.PackageElementTemplate;
import tk.garvovo.jaap.template.element.TypeElementTemplate;

public interface DeclaredTypeTemplate extends ElementTemplate, ReferenceTypeTemplate {

	/**
	 * The annotation template of this type, which must be an annotation type.
	 */
	@Override
	default AnnotationTemplate asAnnotation() {
		return getProcessingContext().getAnnotationTemplate((DeclaredType) getTypeMirror());
	}

	@Override
	default DeclaredTypeTemplate asDeclaredType() {
		return this;
	}

	/**
	 * GenericTypeTemplate overrides this to return itself; otherwise it throws, so check isGeneric
	 * first.
	 */
	default GenericTypeTemplate asGeneric() {
		throw new UnsupportedOperationException(toString());
	}

	default PlainTypeTemplate asPlain() {
		throw new UnsupportedOperationException(toString());
	}

	@Nullable
	DeclaredTypeTemplate findSuperclass();

	Stream<DeclaredTypeTemplate> getDeclaredNestedTypes();

	Stream<DeclaredTypeTemplate> getDirectSupertypes();

	@Override
	default TypeElement getElement() {
		return getTypeElement();
	}

	default Stream<DeclaredTypeTemplate> getInterfaceHierarchy() {
		return getTypeHierarchy().filter(DeclaredTypeTemplate::isInterface);
	}

	PackageElementTemplate getPackageElement();

	/**
	 * Strict form of findSuperclass: a null result becomes an IllegalArgumentException naming this
	 * template.
	 */
	default DeclaredTypeTemplate getSuperclass() {
		var result = findSuperclass();
		if (result == null) {
			throw new IllegalArgumentException("Not found: this = " + this);
		}
		return result;
	}

	TypeElement getTypeElement();

	default Stream<DeclaredTypeTemplate> getTypeHierarchy() {
		Queue<DeclaredTypeTemplate> unprocessed = new LinkedList<>();
		unprocessed.add(this);
		Set<DeclaredTypeTemplate> processed = new HashSet<>();
		List<DeclaredTypeTemplate> result = new ArrayList<>();
		while (!unprocessed.isEmpty()) {
			var template = unprocessed.remove();
			if (processed.add(template)) {
				result.add(template);
				template.getDirectSupertypes().forEach(unprocessed::add);
			}
		}
		// Interfaces get Object appended last, after the walk, so the example above becomes I, J,
		// K, Object.
		if (isInterface()) {
			result.add(getProcessingContext().getDeclaredTypeTemplate(Object.class));
		}
		return result.stream();
	}

	@Override
	default TypeMirror getTypeMirror() {
		return getElement().asType();
	}

	boolean isAbstract();

	boolean isClass();

	@Override
	default boolean isDeclaredType() {
		return true;
	}

	boolean isEnum();

	default boolean isGeneric() {
		return this instanceof GenericTypeTemplate;
	}

	boolean isInterface();

	default boolean isPlain() {
		return this instanceof PlainTypeTemplate;
	}

	/**
	 * getDeclaredType with no type arguments yields the raw type for a generic element, so both
	 * sides are compared raw and type arguments never matter.
	 */
	default boolean isSubtypeOf(DeclaredTypeTemplate other) {
		Objects.requireNonNull(other, "other");
		var environment = getProcessingContext().getProcessingEnvironment();
		return environment.getTypeUtils().isSubtype(
				environment.getTypeUtils().getDeclaredType(getElement()),
				environment.getTypeUtils().getDeclaredType(other.getElement()));
	}

	default boolean isSupertypeOf(DeclaredTypeTemplate other) {
		Objects.requireNonNull(other, "other");
		return other.isSubtypeOf(this);
	}

	TypeElementTemplate toElement();
}
