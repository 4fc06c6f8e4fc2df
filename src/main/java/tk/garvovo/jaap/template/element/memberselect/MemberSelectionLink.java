/*
 * One name of a selection chain together with its context, used as an entity selector to test
 * compiler elements. A link turns back into a one-name chain. matches requires an equal simple
 * name, then asks the context whether the element's kind is allowed. For methods it also compares
 * the signature built from the link's argument types with the element's own signature.
 */
package tk.garvovo.jaap.template.element.memberselect;

import java.util.List;
import java.util.Objects;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;

import lombok.Value;

import tk.garvovo.jaap.model.SimpleMethodSignature;
import tk.garvovo.jaap.model.entity.selection.EntitySelector;

@Value
public class MemberSelectionLink implements EntitySelector {

	MemberSelectionContext context;

	String simpleName;

	@Override
	public MemberSelectionChain asChain() {
		return new MemberSelectionChain(context, List.of(simpleName));
	}

	public boolean canBeMethod() {
		return context.canBeMethod();
	}

	public boolean canBePackage() {
		return context.canBePackage();
	}

	public boolean canBeType() {
		return context.canBeType();
	}

	/**
	 * Throws IllegalStateException unless the context allows a method; matches checks canBeMethod
	 * first through the short-circuit &&.
	 */
	public SimpleMethodSignature getMethodSignature(ProcessingEnvironment processingEnvironment) {
		if (!canBeMethod()) {
			throw new IllegalStateException("Not a MethodSelection link: " + this);
		}
		return SimpleMethodSignature.of(processingEnvironment, simpleName, context.getArgumentTypes());
	}

	public boolean matches(ProcessingEnvironment processingEnvironment, Element element) {
		var result = false;
		if (Objects.equals(simpleName, element.getSimpleName().toString())) {
			result = switch (element.getKind()) {
				case CLASS, INTERFACE, ENUM, ANNOTATION_TYPE, RECORD -> context.canBeType();
				case FIELD, ENUM_CONSTANT -> context.canBeField();
				case METHOD -> context.canBeMethod()
					&& getMethodSignature(processingEnvironment).matches(
						processingEnvironment,
						SimpleMethodSignature.of(processingEnvironment, (ExecutableElement) element));
				case PACKAGE -> context.canBePackage();
				// Kinds such as constructors, parameters or local variables never match.
				default -> false;
			};
		}
		return result;
	}
}
