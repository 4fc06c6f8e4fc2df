/*
 * Checks that a MethodSignature parsed from text and one built from a compiled method element
 * agree, and how matches differs from equals.
 */
package tk.garvovo.jaap.model;

import static org.junit.jupiter.api.Assertions.*;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.ElementFilter;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;

@ExtendWithJaap
@CompilationTarget(compiledTypes = Object.class)
class MethodSignatureTest {

	@Test
	void erasedParametersAndSimpleMatch(ProcessingEnvironment env) {
		var byText = MethodSignature.of(env, "java.util.List#add(java.lang.Object)");
		assertEquals("java.util.List#add(java.lang.Object)", byText.toString());
		var add = ElementFilter.methodsIn(env.getElementUtils().getTypeElement("java.util.List").getEnclosedElements()).stream()
				.filter(method -> method.getSimpleName().contentEquals("add") && method.getParameters().size() == 1).findFirst().orElseThrow();
		var byElement = MethodSignature.of(env, add);
		// The element for List.add(E) yields the erased parameter Object, so it matches the text
		// form.
		assertTrue(byText.matches(env, byElement));
		assertNotEquals(byText, MethodSignature.of(env, "java.util.Set#add(java.lang.Object)"));
		// Set#add is unequal to List#add, yet matches it, so matches does not require the same
		// declaring type.
		assertTrue(byText.matches(env, MethodSignature.of(env, "java.util.Set#add(java.lang.Object)")));
		// A different parameter list does not match.
		assertFalse(byText.matches(env, MethodSignature.of(env, "java.util.List#add(int,java.lang.Object)")));
	}
}
