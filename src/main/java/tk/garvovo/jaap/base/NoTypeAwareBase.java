/*
 * Base for objects tied to a NoType mirror, the kind javax.lang.model uses for void among others.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.type.NoType;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the type.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class NoTypeAwareBase extends ProcessingContextAwareBase {

	private final NoType noType;

	public NoTypeAwareBase(ProcessingContext processingContext, NoType noType) {
		super(processingContext);
		// A null type fails fast with a NullPointerException naming the parameter.
		this.noType = Objects.requireNonNull(noType, "noType");
	}
}
