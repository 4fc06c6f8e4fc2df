/*
 * Abstract base for templates of declared types (classes, interfaces, enums and annotation types)
 * that sit over a TypeElement. Kind and modifier checks read the element directly. Superclass,
 * supertypes and nested types are turned into templates by the ProcessingContext, which is the
 * shared source of templates for every subclass. Binary name, signature and member selection are
 * forwarded to the TypeElementTemplate that toElement obtains from the same context.
 */
package tk.garvovo.jaap.template.impl;

import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;

import tk.garvovo.jaap.base.TypeElementAwareBase;
import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.model.entity.selection.EntitySelector;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.template.ReferenceTypeTemplate;
import tk.garvovo.jaap.template.element.ElementTemplate;
import tk.garvovo.jaap.template.element.ElementTemplates;
import tk.garvovo.jaap.template.element.PackageElementTemplate;
import tk.garvovo.jaap.template.element.TypeElementTemplate;

public abstract class DeclaredTypeTemplateImpl extends TypeElementAwareBase implements DeclaredTypeTemplate {

	public DeclaredTypeTemplateImpl(ProcessingContext processingContext, TypeElement typeElement) {
		super(processingContext, typeElement);
	}

	@Nullable
	@Override
	public DeclaredTypeTemplate findSuperclass() {
		// Per javax.lang.model, getSuperclass gives a mirror of kind NONE for java.lang.Object and
		// for interfaces. In those cases this method returns null rather than a template.
		var superclassMirror = getTypeElement().getSuperclass();
		return superclassMirror.getKind() != TypeKind.NONE
				? getProcessingContext().getDeclaredTypeTemplate(superclassMirror)
				: null;
	}

	@Override
	public String getBinaryName() {
		return toElement().getBinaryName();
	}

	@Override
	public Stream<ReferenceTypeTemplate> getClassHierarchy() {
		// Two slots are flattened into one stream. Slot 0 yields this type, and slot 1 looks up
		// the superclass and recurses into its hierarchy, giving this type followed by each
		// superclass until findSuperclass returns null. For example, a class that directly extends
		// Object yields [this, Object]. Interfaces are never included, and the superclass is
		// looked up only when the second slot is mapped.
		return IntStream.range(0, 2)
				.mapToObj(index -> {
					Stream<ReferenceTypeTemplate> result;
					if (index == 0) {
						result = Stream.of(this);
					} else {
						var superclassTemplate = findSuperclass();
						result = superclassTemplate != null ? superclassTemplate.getClassHierarchy() : Stream.empty();
					}
					return result;
				})
				.flatMap(Function.identity());
	}

	@Override
	public Stream<DeclaredTypeTemplate> getDeclaredNestedTypes() {
		// Only enclosed elements that are TypeElements pass, meaning nested classes, interfaces,
		// enums and annotation types. Fields, methods and constructors are dropped.
		return getTypeElement().getEnclosedElements()
				.stream()
				.filter(TypeElement.class::isInstance)
				.map(enclosedElement -> getProcessingContext().getDeclaredTypeTemplate(enclosedElement));
	}

	@Override
	public Stream<DeclaredTypeTemplate> getDirectSupertypes() {
		// The superclass comes first, unless its kind is NONE, and the declared interfaces follow
		// in the element's order. An interface therefore yields only its superinterfaces, and
		// Object yields an empty stream.
		return Stream.concat(
				Stream.of(getTypeElement().getSuperclass())
						.filter(superclass -> superclass.getKind() != TypeKind.NONE),
				getTypeElement().getInterfaces().stream())
				.map(typeMirror -> getProcessingContext().getDeclaredTypeTemplate(typeMirror));
	}

	@Override
	public PackageElementTemplate getPackageElement() {
		// Elements.getPackageOf walks out through any enclosing types, so a nested type reports
		// the package of its outermost type.
		return ElementTemplates.forPackage(getProcessingContext(), getProcessingContext().getProcessingEnvironment().getElementUtils()
				.getPackageOf(getTypeElement()));
	}

	@Override
	public CanonicalTypeSignature getSignature() {
		return toElement().getSignature();
	}

	@Override
	public String getSimpleName() {
		return getTypeElement().getSimpleName().toString();
	}

	@Override
	public boolean isAbstract() {
		return getTypeElement().getModifiers().contains(Modifier.ABSTRACT);
	}

	@Override
	public boolean isAnnotation() {
		return getTypeElement().getKind() == ElementKind.ANNOTATION_TYPE;
	}

	@Override
	public boolean isClass() {
		return getTypeElement().getKind() == ElementKind.CLASS;
	}

	@Override
	public boolean isEnum() {
		return getTypeElement().getKind() == ElementKind.ENUM;
	}

	@Override
	public boolean isInterface() {
		return getTypeElement().getKind() == ElementKind.INTERFACE;
	}

	@Override
	public TypeHandle resolve(GenericContext context) {
		return getProcessingContext().getTypeHandle(context, this);
	}

	@Nullable
	@Override
	public ElementTemplate selectMember(EntitySelector selector) {
		return toElement().selectMember(selector);
	}

	@Override
	public TypeElementTemplate toElement() {
		return getProcessingContext().getTypeElementTemplate(getTypeElement());
	}

	@Override
	public String toString() {
		return getTypeElement().toString();
	}
}
