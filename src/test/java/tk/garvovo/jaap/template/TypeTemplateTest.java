/*
 * Checks type templates against the small hierarchy in types/Types.java. Declared type templates
 * report their kind, modifiers, names and supertypes, while primitive and array templates report
 * their signatures. Nested types come in declaration order, so the array indexes 0 to 6 stand for
 * A, B, C, Base, Sub, E and N.
 */
package tk.garvovo.jaap.template;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.type.TypeKind;
import javax.lang.model.util.Types;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;

@ExtendWithJaap
@CompilationTarget(sourceResources = "types/Types.java")
class TypeTemplateTest {

	/**
	 * Joins simple names with spaces so that a whole hierarchy can be compared as one string.
	 */
	private static String names(Stream<? extends ReferenceTypeTemplate> types) {
		return types.map(ReferenceTypeTemplate::getSimpleName).collect(joining(" "));
	}

	@Test
	void declaredTypeTemplates(ProcessingEnvironment env) {
		ProcessingContext context = ProcessingContext.of(env);
		DeclaredTypeTemplate list = context.getDeclaredTypeTemplate(ArrayList.class);
		assertTrue(list.isGeneric() && list.isClass() && context.getDeclaredTypeTemplate(String.class).isPlain());
		DeclaredTypeTemplate types = context.getDeclaredTypeTemplate(env.getElementUtils().getTypeElement("types.Types"));
		assertEquals("A B C Base Sub E N", names(types.getDeclaredNestedTypes()));
		DeclaredTypeTemplate[] t = types.getDeclaredNestedTypes().toArray(DeclaredTypeTemplate[]::new);
		DeclaredTypeTemplate a = t[0], b = t[1], base = t[3], sub = t[4], object = base.getSuperclass();
		// The walk is breadth-first over direct supertypes: Sub, then Sub's Base and B, then
		// Base's Object and C, then A, listed once though both B and C extend it.
		assertEquals("Sub Base B Object C A", names(sub.getTypeHierarchy()));
		assertEquals("B A Object", names(b.getTypeHierarchy()));
		// The class hierarchy keeps only the superclass chain.
		assertEquals("Sub Base Object", names(sub.getClassHierarchy()));
		// The interface hierarchy keeps only interfaces, in the same breadth-first order.
		assertEquals("B C A", names(sub.getInterfaceHierarchy()));
		assertEquals("Base B", names(sub.getDirectSupertypes()));
		assertEquals(base, sub.getSuperclass());
		// Object has no superclass, so findSuperclass gives null while getSuperclass throws.
		assertNull(object.findSuperclass());
		assertThrows(IllegalArgumentException.class, object::getSuperclass);
		// Base implements only C, so it is no subtype of B, and Object is no subtype of the
		// interface A.
		assertTrue(sub.isSubtypeOf(a) && a.isSupertypeOf(sub) && !base.isSubtypeOf(b) && !a.isSupertypeOf(object));
		assertTrue(base.isAbstract() && sub.isClass() && t[5].isEnum() && a.isInterface() && t[6].isAnnotation());
		assertFalse(sub.isAbstract() || t[5].isClass() || t[6].isInterface() || a.isAnnotation());
		assertEquals("types", sub.getPackageElement().getFullName());
		// The signature uses the canonical dotted name, and the binary name marks the nested type
		// with a dollar.
		assertEquals("types.Types.Sub", sub.getSignature().getValue());
		assertEquals("types.Types$Sub", sub.getBinaryName());
	}

	@Test
	void otherTypeTemplates(ProcessingEnvironment env) {
		ProcessingContext context = ProcessingContext.of(env);
		Types types = env.getTypeUtils();
		assertEquals("int", context.getTypeTemplate(types.getPrimitiveType(TypeKind.INT)).asPrimitiveType().getSignature().getValue());
		var string = env.getElementUtils().getTypeElement("java.lang.String").asType();
		var array = context.getTypeTemplate(types.getArrayType(types.getArrayType(string))).asArrayType();
		assertEquals("java.lang.String[]", array.getComponentType().asArrayType().getSignature().getValue());
		assertEquals("java.lang.String[][]", array.getSignature().getValue());
		// void has no template, so the lookup throws UnsupportedOperationException.
		assertThrows(UnsupportedOperationException.class, () -> context.getTypeTemplate(types.getNoType(TypeKind.VOID)));
		var typeVariable = env.getElementUtils().getTypeElement("java.util.List").getTypeParameters().get(0).asType();
		// A type variable raises NotImplementedException instead.
		assertThrows(NotImplementedException.class, () -> context.getTypeTemplate(typeVariable));
	}
}
