/*
 * Typed readers over one annotation member value returned by getValue, turning raw
 * javax.lang.model values into strings, types, annotation templates and annotation handles through
 * the processing context. Each reader casts getValue to the shape it expects, so choosing the
 * wrong reader for a member fails with ClassCastException.
 */
package tk.garvovo.jaap.annotation;

import java.util.List;
import java.util.stream.Stream;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.type.DeclaredType;

import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.jaap.template.TypeTemplate;

public interface MergedAnnotationEntry extends HasProcessingContext {

	default AnnotationHandle getAnnotation() {
		// A nested annotation value arrives as an AnnotationMirror, which the context wraps as a
		// handle.
		return getProcessingContext().getAnnotationHandle((AnnotationMirror) getValue());
	}

	default AnnotationTemplate getAnnotationType() {
		// A class-literal value arrives as a type mirror; it is cast to DeclaredType and resolved
		// as an annotation template.
		return getProcessingContext().getAnnotationTemplate((DeclaredType) getValue());
	}

	default Stream<AnnotationTemplate> getAnnotationTypes() {
		@SuppressWarnings("unchecked")
		List<? extends AnnotationValue> value = (List<? extends AnnotationValue>) getValue();
		// Array members come back as a list of AnnotationValue wrappers, not as the element values
		// themselves.
		return value.stream()
				.map(AnnotationValue::getValue)
				.map(DeclaredType.class::cast)
				.map(declaredType -> getProcessingContext().getAnnotationTemplate(declaredType));
	}

	/**
	 * Like the other list readers, each item is unwrapped before the cast to AnnotationMirror.
	 */
	default Stream<AnnotationHandle> getAnnotations() {
		@SuppressWarnings("unchecked")
		List<? extends AnnotationValue> value = (List<? extends AnnotationValue>) getValue();
		return value.stream()
				.map(AnnotationValue::getValue)
				.map(AnnotationMirror.class::cast)
				.map(annotationMirror -> getProcessingContext().getAnnotationHandle(annotationMirror));
	}

	Object getSource();

	default String getString() {
		return (String) getValue();
	}

	default Stream<String> getStrings() {
		@SuppressWarnings("unchecked")
		List<AnnotationValue> value = (List<AnnotationValue>) getValue();
		return value.stream()
				.map(AnnotationValue::getValue)
				.map(String.class::cast);
	}

	default Stream<TypeTemplate> getTypes() {
		@SuppressWarnings("unchecked")
		List<AnnotationValue> value = (List<AnnotationValue>) getValue();
		return value.stream()
				.map(AnnotationValue::getValue)
				.map(DeclaredType.class::cast)
				.map(declaredType -> getProcessingContext().getTypeTemplate(declaredType));
	}

	Object getValue();
}
