/*
 * Checks the parsing of signature text without a compiler. ElementSignature splits a name into
 * package, nested-type and member parts. MethodSignatureString converts between the full
 * type#method form and the bare method form. CanonicalTypeSignature accepts canonical names with
 * array brackets and nested dollars, but no type arguments.
 */
package tk.garvovo.jaap.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.model.signature.SimpleMethodSignature;

class SignatureParsingTest {

	@Test
	void parsesSignatures() {
		var type = ElementSignature.ofValid("a.b.C");
		// For a top-level type, the dot path is the package and findPath gives that same package.
		assertEquals(List.of("a.b", "C", "a.b"), List.of(type.getDotPath(), type.getName(), type.findPath()));
		assertTrue(type.matchesType() && !type.matchesMethod());
		var nested = ElementSignature.ofValid("a.b.Outer$Inner");
		// With a dollar, the dollar path holds the outer type names, and findPath joins package
		// and outer types with dots into a.b.Outer.
		assertEquals(List.of("Outer", "Inner", "a.b.Outer"), List.of(nested.getDollarPath(), nested.getName(), nested.findPath()));
		var text = "a.b.C#m(int,x.Y[])";
		var method = ElementSignature.ofValid(text);
		assertEquals(List.of("m", "a.b.C", text), List.of(method.getName(), method.findParent(), method.toString()));
		assertEquals(List.of("int", "x.Y[]"), method.getParameters());
		assertTrue(method.matchesMethod() && ElementSignature.ofValid("m()").matchesMethod());
		// Parentheses after a dotted name with no # form neither a type nor a method signature.
		var neither = ElementSignature.ofValid("a.b.C(int)");
		assertFalse(neither.matchesMethod() || neither.matchesType());
		assertThrows(IllegalArgumentException.class, () -> ElementSignature.ofValid("a b"));
		var full = MethodSignatureString.ofFull(text);
		assertEquals("m(int,x.Y[])", full.toSimple().toString());
		assertEquals("d.E#m()", MethodSignatureString.ofSimple("m()").toFull("d.E").toString());
		assertNull(MethodSignatureString.ofAny("m(int)").getTypeFullName());
		assertEquals(List.of("int", "x.Y[]"), full.getSimpleSignature().getParameters());
		// ofFull needs the type#method form and ofSimple needs the bare method form, so each
		// rejects the other's text.
		assertThrows(IllegalArgumentException.class, () -> MethodSignatureString.ofFull("m(int)"));
		assertThrows(IllegalArgumentException.class, () -> MethodSignatureString.ofSimple(text));
		assertEquals(List.of("a.B$C[]"), SimpleMethodSignature.of("m(a.B$C[])").getParameters());
		assertEquals(List.of(), SimpleMethodSignature.of("m()").getParameters());
		assertEquals("a.B$C[]", CanonicalTypeSignature.ofValid("a.B$C[]").toString());
		assertThrows(IllegalArgumentException.class, () -> CanonicalTypeSignature.ofValid("List<String>"));
	}
}
