/*
 * Base for objects tied to one type element, keeping that declaration beside the processing
 * context with a Lombok getter.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.element.TypeElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the type element.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class TypeElementAwareBase extends ProcessingContextAwareBase {

	private final TypeElement typeElement;

	public TypeElementAwareBase(ProcessingContext processingContext, TypeElement typeElement) {
		super(processingContext);
		// The parameter name becomes the NullPointerException message when the element is null.
		this.typeElement = Objects.requireNonNull(typeElement, "typeElement");
	}
}
