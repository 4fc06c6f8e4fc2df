/*
 * Base for objects tied to one primitive type mirror, such as int or boolean, which is kept beside
 * the context.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.type.PrimitiveType;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the primitive type.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class PrimitiveTypeAwareBase extends ProcessingContextAwareBase {

	private final PrimitiveType primitiveType;

	public PrimitiveTypeAwareBase(ProcessingContext processingContext, PrimitiveType primitiveType) {
		super(processingContext);
		// The context is checked by the superclass first, and then the primitive type is checked.
		this.primitiveType = Objects.requireNonNull(primitiveType, "primitiveType");
	}
}
