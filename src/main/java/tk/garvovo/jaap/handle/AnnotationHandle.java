/*
 * Wraps one annotation mirror and searches it for merged views of a target annotation type: the
 * annotation itself, annotations inside a repeatable container's value, or meta-annotations on the
 * annotation type. getMergedAnnotations does the search, and the single-result getters build on
 * it.
 */
package tk.garvovo.jaap.handle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.AnnotationMirror;

import tk.garvovo.jaap.annotation.MergedAnnotation;
import tk.garvovo.jaap.annotation.MergedAnnotationEntry;
import tk.garvovo.jaap.annotation.impl.AnnotationValueMergedAnnotationEntryImpl;
import tk.garvovo.jaap.annotation.impl.MergedAnnotationImpl;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.misc4j2.collectoin.CollectorUtils;

public interface AnnotationHandle extends HasProcessingContext {

	AnnotationMirror getAnnotationMirror();

	@Nullable
	default MergedAnnotation getMergedAnnotation(AnnotationTemplate template) {
		// @Nullable marks that this may yield null, which getMergedAnnotationOrFail turns into an
		// exception carrying this handle and the template.
		return getMergedAnnotations(template).collect(CollectorUtils.<MergedAnnotation>findOnly(true));
	}

	default MergedAnnotation getMergedAnnotation() {
		// This handle's own template matches on the walk's first step.
		return getMergedAnnotation(getTemplate());
	}

	default MergedAnnotation getMergedAnnotationOrFail(AnnotationTemplate template) {
		return Objects.requireNonNull(
				getMergedAnnotation(template),
				"Require non-null: result: this = " + this + ", template = " + template);
	}

	default Stream<MergedAnnotation> getMergedAnnotations(AnnotationTemplate template) {
		List<MergedAnnotation> result = new ArrayList<>();
		// Breadth-first walk over meta-annotations, visiting each template once.
		List<AnnotationHandle> unprocessedHandles = new ArrayList<>();
		unprocessedHandles.add(this);
		// Tracking templates rather than handles stops cycles where annotation types annotate each
		// other, and visits each type once even when several paths reach it.
		Set<AnnotationTemplate> processedTemplates = new HashSet<>();
		while (false == unprocessedHandles.isEmpty()) {
			// Taking from the front keeps the order breadth-first, so nearer meta-annotations are
			// added before deeper ones.
			AnnotationHandle currentHandle = unprocessedHandles.remove(0);
			AnnotationTemplate currentTemplate = currentHandle.getTemplate();
			if (processedTemplates.add(currentTemplate)) {
				// A match is recorded and not searched further; its values come from the current
				// handle's mirror, defaults included, keyed by member simple name.
				if (Objects.equals(currentTemplate, template)) {
					Map<String, MergedAnnotationEntry> entries = new HashMap<>();
					getProcessingContext().getProcessingEnvironment().getElementUtils()
							.getElementValuesWithDefaults(currentHandle.getAnnotationMirror())
							.forEach((key, value) -> entries.put(
									key.getSimpleName().toString(),
									new AnnotationValueMergedAnnotationEntryImpl(getProcessingContext(), value)));
					result.add(new MergedAnnotationImpl(entries, template));
				} else if (currentTemplate.isRepeater()) {
					// For a container template, each annotation in its value array is asked
					// separately for the target, and containers holding none of it are dropped.
					currentHandle.getMergedAnnotation().get("value").getAnnotations()
							.map(annotationHandle -> annotationHandle.getMergedAnnotation(template))
							.filter(Objects::nonNull)
							.forEach(result::add);
				} else {
					// Otherwise this type's own annotations join the queue as the next level.
					currentTemplate.getDirectAnnotations().forEach(unprocessedHandles::add);
				}
			}
		}
		return result.stream();
	}

	/**
	 * Recursive alternative to getMergedAnnotations; it drops direct annotations with this same
	 * template, and its recursive calls go to getMergedAnnotations, not back to this method.
	 */
	default Stream<MergedAnnotation> getMergedAnnotations2(AnnotationTemplate template) {
		Stream<MergedAnnotation> result;
		if (Objects.equals(template, getTemplate())) {
			Map<String, MergedAnnotationEntry> entries = new HashMap<>();
			getProcessingContext().getProcessingEnvironment().getElementUtils()
					.getElementValuesWithDefaults(getAnnotationMirror())
					.forEach((key, value) -> entries.put(
							key.getSimpleName().toString(),
							new AnnotationValueMergedAnnotationEntryImpl(getProcessingContext(), value)));
			result = Stream.of(new MergedAnnotationImpl(entries, template));
		} else if (getTemplate().isRepeater()) {
			result = getMergedAnnotation().get("value").getAnnotations()
					.flatMap(annotationHandle -> annotationHandle.getMergedAnnotations(template));
		} else {
			result = getTemplate().getDirectAnnotations()
					.filter(annotationHandle -> !Objects.equals(annotationHandle.getTemplate(), getTemplate()))
					.flatMap(directAnnotation -> directAnnotation.getMergedAnnotations(template));
		}
		return result;
	}

	String getSignature();

	default AnnotationTemplate getTemplate() {
		return getProcessingContext().getAnnotationTemplate(getAnnotationMirror());
	}
}
