/*
 * Checks member selection, which resolves a chain of simple names one at a time into package,
 * type, field or method templates, starting from a package or type template. Each chain carries a
 * MemberSelectionContext that says what its last name may be. The contexts for earlier names
 * follow from it through getParent. The test checks that mapping for every factory method, and
 * also how chains split into a head link and the rest.
 */
package tk.garvovo.jaap.template.element.memberselect;

import static org.junit.jupiter.api.Assertions.*;
import static tk.garvovo.jaap.template.element.memberselect.MemberSelectionContext.*;
import static tk.garvovo.jaap.template.element.memberselect.MemberSelectionType.*;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.type.TypeKind;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.model.element.template.synthetic.SyntheticPackageElementTemplate;
import tk.garvovo.jaap.template.element.*;
import tk.garvovo.jaap.testing.junit5.annotation.*;

@ExtendWithJaap
@CompilationTarget(compiledTypes = Object.class)
class MemberSelectionTest {

	@Test
	void selectsMembers(ProcessingEnvironment env) {
		var context = ProcessingContext.of(env);
		// forPackage throws for java, which holds no types of its own, so selection starts from a
		// synthetic package template built from the name alone.
		assertThrows(NullPointerException.class, () -> ElementTemplates.forPackage(context, "java"));
		var java = new SyntheticPackageElementTemplate(context, "java");
		// util resolves as a package and List as a type, giving the template of java.util.List.
		var list = java.selectMember(new MemberSelectionChain(forTypeOrPackage(), List.of("util", "List")));
		assertEquals("java.util.List", ((TypeElementTemplate) list).getSignature().toString());
		assertEquals(list, ElementTemplates.forPackage(context, "java.util").selectMember(new MemberSelectionLink(forType(), "List")));
		var entry = java.selectMember(new MemberSelectionChain(forTypeOrPackage(), List.of("util", "Map", "Entry")));
		assertEquals("java.util.Map.Entry", ((TypeElementTemplate) entry).getSignature().toString());
		// Names that match nothing still resolve as packages, so the result is a synthetic
		// java.nope.X rather than null.
		var nope = java.selectMember(new MemberSelectionChain(forTypeOrPackage(), List.of("nope", "X")));
		assertEquals("java.nope.X", ((SyntheticPackageElementTemplate) nope).getFullName());
		var object = env.getElementUtils().getTypeElement("java.lang.Object").asType();
		// prepend puts util in front, so the chain reads util, List, add.
		var add = new MemberSelectionChain(forMethod(Stream.of(object)), List.of("List", "add")).prepend("util");
		// E erases to Object, so the single-argument add matches the given Object argument type.
		assertEquals("add(E)", ((MethodElementTemplate) java.selectMember(add)).getExecutableElement().toString());
		var out = env.getElementUtils().getTypeElement("java.lang.System").getEnclosedElements().stream()
				.filter(member -> member.getSimpleName().contentEquals("out")).findFirst().orElseThrow();
		var field = ElementTemplates.forType(context, "java.lang.System").selectMember(new MemberSelectionLink(forField(), "out"));
		assertEquals(out, ((VariableElementTemplate) field).getVariableElement());
		// A field-or-type context lets System resolve as a type and out as its field, reaching the
		// same template as selecting out from System directly.
		assertEquals(field, ElementTemplates.forPackage(context, "java.lang")
				.selectMember(new MemberSelectionChain(forFieldOrType(), List.of("System", "out"))));
		// An enum constant is selected as a field.
		var seconds = java.selectMember(new MemberSelectionChain(forField(), List.of("util", "concurrent", "TimeUnit", "SECONDS")));
		assertEquals("SECONDS", ((VariableElementTemplate) seconds).getVariableElement().toString());
		var intType = env.getTypeUtils().getPrimitiveType(TypeKind.INT);
		// With a lone int argument, no add is chosen and selection gives null.
		assertNull(java.selectMember(new MemberSelectionChain(forMethod(Stream.of(intType)), add.getSimpleNames())));
		// Earlier names take contexts derived from the last: util may be a field, type or package,
		// List a field or type, and add stays a method.
		assertEquals(List.of(FIELD_OR_TYPE_OR_PACKAGE, FIELD_OR_TYPE, METHOD), List.of(add.getContext(0).getType(),
				add.getContext(1).getType(), add.getContext(2).getType()));
		assertEquals(new MemberSelectionLink(forFieldOrTypeOrPackage(), "util"), add.head());
		// Each split takes off the head link, so two splits leave only add with the chain's
		// original context.
		var last = add.split().getValue().split().getValue();
		assertEquals(new MemberSelectionChain(add.getContext(), List.of("add")), last);
		// A chain of one name has no rest.
		assertNull(last.split().getValue());
		// Each context's parent is the context for the qualifier before it; for example, a field's
		// qualifier may be a field or type, and a package's qualifier only a package.
		var contexts = List.of(forField(), forFieldOrType(), forFieldOrTypeOrPackage(), forImportDeclaration(),
				forMethod(Stream.empty()), forMethodInvocation(Stream.of(object)), forPackage(), forPackageDeclaration(),
				forStarOrTypeInImport(), forType(), forTypeInImportOrPackage(), forTypeOrPackage(), forUndefined(),
				forVariableAssignment());
		assertEquals(List.of(FIELD_OR_TYPE, FIELD_OR_TYPE_OR_PACKAGE, FIELD_OR_TYPE_OR_PACKAGE, STAR_OR_TYPE_IN_IMPORT,
				FIELD_OR_TYPE, METHOD, PACKAGE, PACKAGE, TYPE_IN_IMPORT_OR_PACKAGE, TYPE_OR_PACKAGE,
				TYPE_IN_IMPORT_OR_PACKAGE, FIELD_OR_TYPE_OR_PACKAGE, UNDEFINED, FIELD),
				contexts.stream().map(parent -> parent.getParent().getType()).toList());
		// The method context that is parent to a method invocation keeps the invocation's argument
		// types.
		assertEquals(List.of(object), contexts.get(5).getParent().getArgumentTypes());
	}
}
