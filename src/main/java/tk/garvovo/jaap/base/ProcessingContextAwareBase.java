/*
 * Root of the base classes shown here. It holds the processing context, which the shown subclasses
 * pass up first and which they include in equality through callSuper.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;

/**
 * Equality and hash code come from the context, which compares by its environment.
 */
@EqualsAndHashCode
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@Getter
public abstract class ProcessingContextAwareBase implements HasProcessingContext {

	/**
	 * FieldDefaults makes this field private and final; the Lombok getter implements
	 * HasProcessingContext.getProcessingContext.
	 */
	ProcessingContext processingContext;

	public ProcessingContextAwareBase(ProcessingContext processingContext) {
		// Rejecting null here means getProcessingEnvironment in the mixin can call through without
		// a check.
		this.processingContext = Objects.requireNonNull(processingContext, "processingContext");
	}
}
