/*
 * Looks up compiler elements by signature against the single ProcessingEnvironment passed to its
 * constructor. findElement sends a parsed signature to the method lookup or the type lookup and
 * passes its string form on to the String overloads inherited from ElementFactory, which parse it
 * again. Method lookup first builds a MethodSignature, resolving the declaring type and parameter
 * types, and then searches with ExecutableElementUtils.
 */
package tk.garvovo.jaap.langmodel.element;

import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

import lombok.RequiredArgsConstructor;

import tk.garvovo.jaap.model.ElementSignature;
import tk.garvovo.jaap.model.MethodSignature;
import tk.garvovo.jaap.model.MethodSignatureString;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.util.ExecutableElementUtils;
import tk.garvovo.jaap.util.TypeElementUtils;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;

@RequiredArgsConstructor
public class AnnprocElementFactory implements ElementFactory {

	private final ProcessingEnvironment processingEnvironment;

	@Nullable
	@Override
	public Element findElement(ElementSignature fullElementSignature) {
		Objects.requireNonNull(fullElementSignature, "fullElementSignature");
		final Element result;
		// The method check runs before the type check, so a signature that matches both is treated
		// as a method; one that matches neither throws NotImplementedException.
		if (fullElementSignature.matchesMethod()) {
			result = findMethod(fullElementSignature.toString());
		} else if (fullElementSignature.matchesType()) {
			result = findType(fullElementSignature.toString());
		} else {
			throw new NotImplementedException(fullElementSignature.toString());
		}
		return result;
	}

	@Nullable
	@Override
	public ExecutableElement findMethod(MethodSignatureString fullMethodSignature) {
		Objects.requireNonNull(fullMethodSignature, "fullMethodSignature");
		// MethodSignature.of requires a declaring type name, so a signature without one throws
		// NullPointerException instead of returning null.
		return ExecutableElementUtils.findMethod(processingEnvironment,
				MethodSignature.of(processingEnvironment, fullMethodSignature));
	}

	@Nullable
	@Override
	public TypeElement findType(CanonicalTypeSignature canonicalTypeSignature) {
		// No null check is made here, so a null signature fails when toString is called on it.
		return TypeElementUtils.find(processingEnvironment, canonicalTypeSignature.toString());
	}

	@Override
	public TypeElement getType(TypeMirror typeMirror) {
		// Unlike the find methods, this one is not marked nullable.
		return TypeElementUtils.get(processingEnvironment, typeMirror);
	}
}
