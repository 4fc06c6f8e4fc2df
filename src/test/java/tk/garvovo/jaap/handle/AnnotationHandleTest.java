/*
 * Exercises annotation handles and templates against one compiled resource named by the
 * class-level CompilationTarget. It covers merging values from a direct annotation or through a
 * meta-annotation, and reading repeated annotations out of their container. It also covers the
 * links between a repeatable type and its container, listing annotation elements, and the text
 * signatures of annotations.
 */
package tk.garvovo.jaap.handle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;

import javax.annotation.processing.ProcessingEnvironment;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;

@ExtendWithJaap
@CompilationTarget(sourceResources = "annotations/Annotated.java")
class AnnotationHandleTest {

	/**
	 * Looks up a type in the annotations package and views it as an annotation template.
	 */
	private static AnnotationTemplate annotation(ProcessingContext context, String name) {
		return context.getDeclaredTypeTemplate(context.getProcessingEnvironment().getElementUtils()
				.getTypeElement("annotations." + name)).asAnnotation();
	}

	/**
	 * The handle of the named annotation placed directly on Annotated, or null when it is not
	 * placed there directly.
	 */
	private static AnnotationHandle on(ProcessingContext context, String name) {
		return context.getDeclaredTypeTemplate(context.getProcessingEnvironment().getElementUtils()
				.getTypeElement("annotations.Annotated")).getDirectAnnotation(annotation(context, name));
	}

	@Test
	void mergedAnnotationDirectAndThroughMeta(ProcessingEnvironment processingEnvironment) {
		var context = ProcessingContext.of(processingEnvironment);
		var meta = annotation(context, "Meta");
		var direct = on(context, "Meta").getMergedAnnotation(meta);
		// Merging a direct annotation makes both its written value and its other element readable.
		assertEquals("direct", direct.get("value").getString());
		assertEquals("d", direct.get("other").getString());
		var composed = on(context, "Composed");
		// Composed is not Meta itself, yet merging it for Meta finds a result whose type equals
		// the Meta template.
		assertEquals("near", composed.getMergedAnnotationOrFail(meta).get("value").getString());
		assertEquals(meta, composed.getMergedAnnotation(meta).getType());
		var tag = annotation(context, "Tag");
		// Tag is not reachable from Composed: the plain getter gives null, and the OrFail getter
		// throws NullPointerException.
		assertNull(composed.getMergedAnnotation(tag));
		assertThrows(NullPointerException.class, () -> composed.getMergedAnnotationOrFail(tag));
		// Reading an element the annotation lacks throws a NullPointerException whose message
		// names that element.
		var unknown = assertThrows(NullPointerException.class, () -> direct.get("nope"));
		assertTrue(unknown.getMessage().contains("nope"));
	}

	@Test
	void repeatedAnnotationsThroughContainer(ProcessingEnvironment processingEnvironment) {
		var context = ProcessingContext.of(processingEnvironment);
		var tag = annotation(context, "Tag");
		var tags = annotation(context, "Tags");
		// Tags is the container placed on Annotated; asking it for Tag yields each contained Tag
		// in order, while Tag itself is not directly on Annotated.
		assertEquals("a,b", on(context, "Tags").getMergedAnnotations(tag)
				.map(merged -> merged.get("value").getString()).collect(Collectors.joining(",")));
		assertNull(on(context, "Tag"));
		// The repeatable type and its container point at each other: Tag has a repeater, while
		// Tags is the repeater and repeats Tag.
		assertEquals(tags, tag.getRepeater());
		assertEquals(tag, tags.getRepeating());
		assertTrue(tags.isRepeater() && tag.hasRepeater());
		assertTrue(!tag.isRepeater() && !tags.hasRepeater());
		// Elements come in declaration order, and getElement gives null for an unknown name.
		assertEquals("value,other", annotation(context, "Meta").getElements()
				.map(element -> element.getSimpleName()).collect(Collectors.joining(",")));
		assertNull(tags.getElement("nope"));
		// A container's value element has the array type of the repeated annotation.
		assertEquals("annotations.Tag[]", tags.getElement("value").getType().getTypeMirror().toString());
	}

	@Test
	void directAnnotationSignature(ProcessingEnvironment processingEnvironment) {
		var context = ProcessingContext.of(processingEnvironment);
		// A signature is the annotated element's signature, '@', then the annotation type and its
		// values. For an annotation on an annotation element, the element part takes the
		// type#name() form.
		assertEquals("annotations.Annotated@annotations.Meta(\"direct\")", on(context, "Meta").getSignature());
		assertEquals("annotations.Holder#strings()@annotations.Tag(\"m\")", annotation(context, "Holder")
				.getElement("strings").getDirectAnnotations().findAny().orElseThrow().getSignature());
	}
}
