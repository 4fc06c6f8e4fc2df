/*
 * Builds plain type handles from a processing context and a type mirror. Both arguments are
 * checked for null before the mirror is cast to a declared type.
 */
package tk.garvovo.jaap;

import java.util.Objects;

import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.PlainTypeHandle;
import tk.garvovo.jaap.handle.impl.PlainTypeHandleImpl;

/**
 * Static factories for type handles.
 */
public class Handles {

	/**
	 * The mirror must be a declared type.
	 */
	public static PlainTypeHandle ofPlainType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// A mirror of any other kind, such as a primitive or an array, fails here with a
		// ClassCastException.
		return new PlainTypeHandleImpl(processingContext, (DeclaredType) typeMirror);
	}
}
