/*
 * Checks that ElementTemplates builds the matching template for each kind of element. A type is
 * found by class, and a package by name, class or element. An executable becomes a constructor,
 * method or initializer template according to its ElementKind. The compiled source is
 * GenericMethodInvocations, whose only enclosed element is its constructor.
 */
package tk.garvovo.jaap.template.element;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.util.ElementFilter;

import org.junit.jupiter.api.Test;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.testing.junit5.annotation.CompilationTarget;
import tk.garvovo.jaap.testing.junit5.annotation.ExtendWithJaap;
import tk.garvovo.jaap.testing.model.generic.GenericMethodInvocations;

@ExtendWithJaap
class ElementTemplatesTest {

	@Test
	@CompilationTarget(sourceTypes = GenericMethodInvocations.class)
	void templatesOfEachKind(ProcessingEnvironment env) {
		var context = ProcessingContext.of(env);
		var type = ElementTemplates.forType(context, GenericMethodInvocations.class);
		assertEquals(GenericMethodInvocations.class.getName(), type.getSignature().toString());
		var byName = ElementTemplates.forPackage(context, "tk.garvovo.jaap.testing.model.generic");
		// All three ways of naming the package yield equal templates.
		assertEquals(byName, ElementTemplates.forPackage(context, GenericMethodInvocations.class));
		assertEquals(byName, ElementTemplates.forPackage(context, (Element) env.getElementUtils().getPackageOf(type.getTypeElement())));
		var members = type.getTypeElement().getEnclosedElements();
		// The first member is the constructor, so it gets a ConstructorElementTemplate.
		assertInstanceOf(ConstructorElementTemplate.class, ElementTemplates.forExecutable(context, (ExecutableElement) members.get(0)));
		var method = ElementFilter.methodsIn(env.getElementUtils().getTypeElement("java.lang.Object").getEnclosedElements()).get(0);
		assertInstanceOf(MethodElementTemplate.class, ElementTemplates.forExecutable(context, method));
		// javac gives no element for the static block, so an element of that kind stands in for it
		assertEquals(1, members.size());
		// The proxy returns STATIC_INIT from every method, so getKind reports an initializer. Any
		// call expecting another return type would fail with a ClassCastException.
		var block = (ExecutableElement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ExecutableElement.class},
				(proxy, called, arguments) -> ElementKind.STATIC_INIT);
		assertInstanceOf(InitializerElementTemplate.class, ElementTemplates.forExecutable(context, block));
	}
}
