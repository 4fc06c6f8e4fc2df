/*
 * Base for objects tied to one variable element, such as a field or a parameter. It keeps the
 * element beside the processing context with a Lombok getter.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.element.VariableElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the variable element.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class VariableElementAwareBase extends ProcessingContextAwareBase {

	private final VariableElement variableElement;

	public VariableElementAwareBase(ProcessingContext processingContext, VariableElement variableElement) {
		super(processingContext);
		// Fails at construction rather than on first use when the element is null.
		this.variableElement = Objects.requireNonNull(variableElement, "variableElement");
	}
}
