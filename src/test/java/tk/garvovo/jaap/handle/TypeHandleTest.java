/*
 * Checks that type templates from a ProcessingContext resolve into type handles whose printed
 * names, type arguments and supertypes match the compiler's view. The Jaap extension compiles
 * GenericTypes and passes in the ProcessingEnvironment. Each template is fetched by mirror or by
 * class, narrowed with asPrimitive, asGeneric or asPlain, and then resolved, for generic types
 * with handles for their type arguments.
 */
package tk.garvovo.jaap.handle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.type.TypeKind;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;
import tk.garvovo.jaap.testing.model.generic.GenericTypes;

@ExtendWithJaap
@CompilationTarget(sourceTypes = GenericTypes.class)
class TypeHandleTest {

	@Test
	void typeHandles(ProcessingEnvironment env) {
		ProcessingContext context = ProcessingContext.of(env);
		var intType = env.getTypeUtils().getPrimitiveType(TypeKind.INT);
		// An empty GenericContext is enough here, since int has no type variables to bind.
		var intHandle = context.getTypeTemplate(intType).resolve(new GenericContext()).asPrimitive();
		assertEquals("java.lang.Integer", intHandle.boxed().toString());
		var list = context.getDeclaredTypeTemplate(List.class).asGeneric().resolve(context.getTypeHandle(intType));
		assertEquals("java.util.List<java.lang.Integer>", list.toString());
		var string = context.getDeclaredTypeTemplate(String.class).asPlain().resolve();
		var map = context.getDeclaredTypeTemplate(Map.class).asGeneric().resolve(string, list);
		assertEquals(2, map.getParameterCount());
		assertEquals("[java.lang.String, java.util.List<java.lang.Integer>]", map.getParameters().toList().toString());
		assertEquals(list.toString(), map.getParameter(1).toString());
		// Map has two parameters, at indexes 0 and 1, so index 2 is out of range and must raise
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> map.getParameter(2));
		var arrayList = context.getDeclaredTypeTemplate(ArrayList.class).asGeneric().resolve(string);
		assertEquals("java.util.Collection<java.lang.String>", arrayList.resolveSupertype(Collection.class).toString());
		// GenericTypes is no supertype of ArrayList, so there are no type arguments to resolve and
		// the lookup fails.
		assertThrows(IllegalArgumentException.class, () -> arrayList.resolveSupertype(GenericTypes.class));
	}
}
