/*
 * Handle for a declared type that exposes its DeclaredType as its reference type and offers
 * narrowing casts to parameterized, plain or raw views. Each as* default throws
 * UnsupportedOperationException carrying toString(), so narrowing succeeds only where a
 * sub-interface overrides it, and the is* checks test interface membership. Supertype resolution
 * first checks the subtype relation between templates, then builds a handle from a generic
 * template with actual parameters or from a plain template.
 */
package tk.garvovo.jaap.handle;

import java.util.Objects;

import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ReferenceType;

import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.util.TemplateUtils;
import tk.garvovo.misc4j.lang.model.ParameterUtils;

@SuppressWarnings("rawtypes")
@Deprecated
public interface DeclaredTypeHandle extends ReferenceTypeHandle {

	default ParameterizedTypeHandle asParameterized() {
		throw new UnsupportedOperationException(toString());
	}

	default PlainTypeHandle asPlain() {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * RawTypeHandle returns itself; handles that do not override this throw.
	 */
	default RawTypeHandle asRaw() {
		throw new UnsupportedOperationException(toString());
	}

	DeclaredType getDeclaredType();

	@Override
	default ReferenceType getReferenceType() {
		return getDeclaredType();
	}

	@Override
	DeclaredTypeTemplate getTemplate();

	default boolean isParameterized() {
		return (this instanceof ParameterizedTypeHandle);
	}

	default boolean isPlain() {
		return (this instanceof PlainTypeHandle);
	}

	default DeclaredTypeHandle resolveSupertype(Class<?> type) {
		return resolveSupertype(getProcessingContext().getDeclaredTypeTemplate(type));
	}

	default DeclaredTypeHandle resolveSupertype(DeclaredTypeTemplate typeTemplate) {
		Objects.requireNonNull(typeTemplate, "typeTemplate");
		//
		TemplateUtils.requireSubtype(getTemplate(), typeTemplate);
		//
		DeclaredTypeHandle result;
		//
		if (typeTemplate.isGeneric()) {
			// For a generic supertype, the type arguments this type supplies to the supertype's
			// element are each turned into a handle by the processing context and passed to the
			// template's resolve.
			result = typeTemplate.asGeneric().resolve(ParameterUtils.getActualParameters(
					getProcessingContext().getProcessingEnvironment(),
					getDeclaredType(),
					typeTemplate.getElement()).map(it -> getProcessingContext().getDeclaredTypeHandleOld(it)));
		} else if (typeTemplate.isPlain()) {
			result = typeTemplate.asPlain().resolve();
		} else {
			throw new UnsupportedOperationException("TypeTemplate: " + typeTemplate);
		}
		return result;
	}
}
