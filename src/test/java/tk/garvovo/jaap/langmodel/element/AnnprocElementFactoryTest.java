/*
 * Checks that AnnprocElementFactory finds types and methods from signature text. The text is
 * either a type name or type#method with erased parameter types in parentheses. Only Object is
 * compiled, so every lookup hits JDK classes. Unknown names give null, while text in neither form
 * raises NotImplementedException.
 */
package tk.garvovo.jaap.langmodel.element;

import static org.junit.jupiter.api.Assertions.*;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ElementKind;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;

@ExtendWithJaap
@CompilationTarget(compiledTypes = Object.class)
class AnnprocElementFactoryTest {

	@Test
	void findsBySignatureText(ProcessingEnvironment env) {
		var factory = new AnnprocElementFactory(env);
		assertEquals(ElementKind.INTERFACE, factory.findElement("java.util.List").getKind());
		assertEquals("size()", factory.findElement("java.util.List#size()").toString());
		// The query names the erased parameter type Object, yet the found method prints its
		// declared type variable E.
		assertEquals("add(int,E)", factory.findMethod("java.util.List#add(int,java.lang.Object)").toString());
		assertEquals("valueOf(char[])", factory.findMethod("java.lang.String#valueOf(char[])").toString());
		// The dollar separates a nested type from its outer type, and the found element prints
		// with a dot.
		assertEquals("java.util.Map.Entry", factory.findType("java.util.Map$Entry").toString());
		assertNull(factory.findElement("java.util.Nope"));
		assertNull(factory.findMethod("java.util.List#nope()"));
		assertNull(factory.findType("a.b.Nope"));
		assertThrows(NotImplementedException.class, () -> factory.findElement("a.b.C(int)"));
		var string = env.getElementUtils().getTypeElement("java.lang.String");
		// getType maps a type mirror back to the very TypeElement instance the compiler holds.
		assertSame(string, factory.getType(string.asType()));
	}
}
