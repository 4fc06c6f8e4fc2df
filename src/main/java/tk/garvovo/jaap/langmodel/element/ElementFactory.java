/*
 * Contract for finding compiler elements by signature. Each String overload parses its text into a
 * typed signature and delegates to the abstract overload of the same name, so an implementation
 * only has to provide the typed forms and getType.
 */
package tk.garvovo.jaap.langmodel.element;

import javax.annotation.Nullable;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.model.ElementSignature;
import tk.garvovo.jaap.model.MethodSignatureString;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;

public interface ElementFactory {

	@Nullable
	Element findElement(ElementSignature elementSignature);

	@Nullable
	default Element findElement(String fullElementSignature) {
		return findElement(ElementSignature.ofValid(fullElementSignature));
	}

	@Nullable
	ExecutableElement findMethod(MethodSignatureString methodSignature);

	@Nullable
	default ExecutableElement findMethod(String fullMethodSignature) {
		// ofAny accepts text both with and without a declaring type, so simple signatures reach
		// the typed overload as well.
		return findMethod(MethodSignatureString.ofAny(fullMethodSignature));
	}

	@Nullable
	TypeElement findType(CanonicalTypeSignature canonicalTypeSignature);

	@Nullable
	default TypeElement findType(String fullTypeSignature) {
		return findType(CanonicalTypeSignature.ofValid(fullTypeSignature));
	}

	/**
	 * Unlike the lookups above, this is not marked nullable.
	 */
	TypeElement getType(TypeMirror typeMirror);
}
