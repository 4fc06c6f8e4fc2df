/*
 * Implements the method template over an ExecutableElement, building each related template or
 * handle anew on every call from the shared processing environment, with nothing cached.
 */
package tk.garvovo.jaap.template.impl;

import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;

import tk.garvovo.jaap.Handles;
import tk.garvovo.jaap.Templates;
import tk.garvovo.jaap.base.ExecutableElementAwareBase;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.template.MethodTemplate;
import tk.garvovo.jaap.template.ParameterTemplate;
import tk.garvovo.jaap.template.ReferenceTypeTemplate;

public class MethodTemplateImpl extends ExecutableElementAwareBase implements MethodTemplate {

	public MethodTemplateImpl(ProcessingEnvironment environment, ExecutableElement element) {
		super(environment, element);
	}

	@Override
	public ReferenceTypeTemplate getDeclaringType() {
		// A method's enclosing element is its declaring class or interface, which is turned into a
		// reference-type template.
		return Templates.ofReferenceType(getProcessingEnvironment(), getElement().getEnclosingElement());
	}

	@Override
	public Stream<ParameterTemplate> getParameters() {
		// Lazy: one ParameterTemplateImpl per parameter, in declaration order, made only as the
		// stream is consumed; no parameters gives an empty stream.
		return getExecutableElement().getParameters().stream()
				.map(variableElement -> new ParameterTemplateImpl(getProcessingEnvironment(), variableElement));
	}

	@Override
	public TypeHandle getReturnType() {
		return Handles.ofType(getProcessingEnvironment(), getExecutableElement().getReturnType());
	}

	@Override
	public String getSimpleName() {
		return getElement().getSimpleName().toString();
	}

	@Override
	public boolean isPrivate() {
		// Only an explicit private modifier counts; package-private members return false.
		return getElement().getModifiers().contains(Modifier.PRIVATE);
	}

	@Override
	public String toString() {
		// Joins the enclosing type and the method with a hash, as in Foo#bar(int).
		return getElement().getEnclosingElement() + "#" + getElement().toString();
	}
}
