/*
 * Describes an annotation type for the processor: it exposes the type's members as element
 * templates, looks members up by name, and links a repeatable annotation with its container in
 * both directions. getRepeater reads the @Repeatable on this type. getRepeating works back from a
 * container's array-typed value member and accepts that type only when its repeater matches this
 * template.
 */
package tk.garvovo.jaap.template;

import java.lang.annotation.Repeatable;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.template.impl.AnnotationTypeElementTemplateImpl;

public interface AnnotationTemplate extends ElementTemplate {

	/**
	 * Matching uses Objects.equals on the simple name, so a null name finds nothing; returns null
	 * when no member matches, and the result comes from a fresh getElements stream.
	 */
	@Nullable
	default AnnotationTypeElementTemplate getElement(String name) {
		return getElements()
				.filter(element -> Objects.equals(element.getSimpleName(), name))
				.findAny()
				.orElse(null);
	}

	@Override
	default Element getElement() {
		return getTypeElement();
	}

	/**
	 * Annotation members are the type's enclosed METHOD elements; each call wraps them in new
	 * AnnotationTypeElementTemplateImpl instances, so separate calls yield distinct objects.
	 */
	default Stream<AnnotationTypeElementTemplate> getElements() {
		return getElement()
				.getEnclosedElements()
				.stream()
				.filter(element -> element.getKind() == ElementKind.METHOD)
				.map(ExecutableElement.class::cast)
				.map(element -> new AnnotationTypeElementTemplateImpl(getProcessingContext(), element));
	}

	@Nullable
	default AnnotationTemplate getRepeater() {
		// Only an @Repeatable placed directly on this type counts; its value names the container,
		// e.g. @Repeatable(Foos.class) on Foo makes Foo's repeater the Foos template.
		AnnotationHandle repeatableHandle = getDirectAnnotation(getProcessingContext().getAnnotationTemplate(Repeatable.class));
		AnnotationTemplate result;
		if (repeatableHandle != null) {
			result = repeatableHandle.getMergedAnnotation().get("value").getAnnotationType();
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Only applicable for containers<br/>
	 * Ignores fact whether source type is repeatable or not
	 *
	 * @return repeating type template
	 */
	@Nullable
	default AnnotationTemplate getRepeating() {
		// A container needs a member named value whose type is an array of annotations, e.g. Foos
		// with Foo[] value(); Foo is returned only if Foo's own repeater equals this template.
		AnnotationTypeElementTemplate valueTemplate = getElement("value");
		AnnotationTemplate result;
		if (valueTemplate != null) {
			TypeTemplate valueTypeTemplate = valueTemplate.getType();
			if (valueTypeTemplate.isArrayType()) {
				TypeTemplate valueArrayComponentTypeTemplate = valueTypeTemplate.asArrayType().getComponentType();
				if (valueArrayComponentTypeTemplate.isAnnotation()) {
					AnnotationTemplate potentialRepeatingType = valueArrayComponentTypeTemplate.asAnnotation();
					if (Objects.equals(potentialRepeatingType.getRepeater(), this)) {
						result = potentialRepeatingType;
					} else {
						// TODO Check repeater -> repeating -> repeater.
						result = null;
					}
				} else {
					result = null;
				}
			} else {
				result = null;
			}
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Every other method here derives its result from this type element.
	 */
	TypeElement getTypeElement();

	default boolean hasRepeater() {
		return (getRepeater() != null);
	}

	/**
	 * True for container types, not for the repeatable annotations they hold; hasRepeater answers
	 * the reverse question.
	 */
	default boolean isRepeater() {
		return (getRepeating() != null);
	}
}
