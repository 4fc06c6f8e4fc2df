/*
 * Reads annotation values of each kind through merged entries. The test compiles a source
 * resource, takes the Holder annotation placed directly on Annotated, and merges it. It then
 * checks strings, class literals, nested annotations and annotation types as comma-joined text.
 */
package tk.garvovo.jaap.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;

@ExtendWithJaap
class MergedAnnotationEntryTest {

	/**
	 * Joins with commas and no spaces, so the expected text also pins the order of the values.
	 */
	private static String join(Stream<?> items) {
		return items.map(Object::toString).collect(Collectors.joining(","));
	}

	@Test
	@CompilationTarget(sourceResources = "annotations/Annotated.java")
	void readersOnRealValues(ProcessingEnvironment processingEnvironment) {
		var context = ProcessingContext.of(processingEnvironment);
		var elements = processingEnvironment.getElementUtils();
		var holder = context.getDeclaredTypeTemplate(elements.getTypeElement("annotations.Holder")).asAnnotation();
		var merged = context.getDeclaredTypeTemplate(elements.getTypeElement("annotations.Annotated"))
				.getDirectAnnotation(holder).getMergedAnnotationOrFail(holder);
		assertEquals("s,t", join(merged.get("strings").getStrings()));
		// Class values come back as type templates and are compared through the text of their
		// mirrors.
		assertEquals("java.lang.String,annotations.Deep", join(merged.get("types").getTypes()
				.map(type -> type.getTypeMirror())));
		var meta = merged.get("meta").getAnnotation();
		// A nested annotation value is merged in turn before its value element is read.
		assertEquals("m", meta.getMergedAnnotation().get("value").getString());
		assertEquals("x,y", join(merged.get("metas").getAnnotations()
				.map(handle -> handle.getMergedAnnotation().get("value").getString())));
		assertEquals("annotations.Tag", merged.get("type").getAnnotationType().toString());
		// Annotation-type values print as qualified type names.
		assertEquals("annotations.Tag,annotations.Tags", join(merged.get("kinds").getAnnotationTypes()));
	}
}
