/*
 * Abstract base that keeps a processing context plus a TypeMirror that must not be null, with a
 * Lombok getter and an equality that also compares the superclass's state.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.lang.model.type.TypeMirror;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;

@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class TypeMirrorAwareBase extends ProcessingContextAwareBase {

	private final TypeMirror typeMirror;

	public TypeMirrorAwareBase(ProcessingContext processingContext, TypeMirror typeMirror) {
		super(processingContext);
		// Null is rejected here, after the superclass constructor has already run.
		this.typeMirror = Objects.requireNonNull(typeMirror, "typeMirror");
	}
}
