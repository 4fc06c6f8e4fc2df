/*
 * Abstract base that keeps a processing context plus a TypeVariable that must not be null, with a
 * Lombok getter and an equality that also compares the superclass's state.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.type.TypeVariable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class TypeVariableAwareBase extends ProcessingContextAwareBase {

	private final TypeVariable typeVariable;

	public TypeVariableAwareBase(ProcessingContext processingContext, TypeVariable typeVariable) {
		super(processingContext);
		// A null type variable throws NullPointerException naming the field.
		this.typeVariable = Objects.requireNonNull(typeVariable, "typeVariable");
	}
}
