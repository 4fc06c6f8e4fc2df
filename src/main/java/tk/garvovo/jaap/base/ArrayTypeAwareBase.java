/*
 * Base for objects built on one array type mirror, keeping it beside the processing context with a
 * Lombok getter.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.type.ArrayType;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

/**
 * Equality covers the inherited fields as well as the array type.
 */
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class ArrayTypeAwareBase extends ProcessingContextAwareBase {

	private final ArrayType arrayType;

	public ArrayTypeAwareBase(ProcessingContext processingContext, ArrayType arrayType) {
		super(processingContext);
		// The superclass has already checked the context; a null array type is rejected here.
		this.arrayType = Objects.requireNonNull(arrayType, "arrayType");
	}
}
