/*
 * Base for objects tied to one executable element, such as the constructor and initializer
 * templates. It keeps the element next to the processing context and exposes it through a Lombok
 * getter.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.element.ExecutableElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the executable element.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class ExecutableElementAwareBase extends ProcessingContextAwareBase {

	private final ExecutableElement executableElement;

	public ExecutableElementAwareBase(ProcessingContext processingContext, ExecutableElement executableElement) {
		super(processingContext);
		// A null element fails at once, with the parameter name as the message.
		this.executableElement = Objects.requireNonNull(executableElement, "executableElement");
	}
}
