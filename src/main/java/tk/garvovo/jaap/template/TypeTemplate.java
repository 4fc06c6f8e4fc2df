/*
 * Root contract for type templates: each one exposes a TypeMirror and a binary name, resolves to a
 * TypeHandle within a GenericContext, and carries a canonical type signature. Narrowing works
 * through defaults that throw UnsupportedOperationException, which the matching subinterface
 * overrides to return this.
 */
package tk.garvovo.jaap.template;

import javax.annotation.Nullable;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.model.entity.mixin.HasSelectableMembers;
import tk.garvovo.jaap.model.entity.selection.EntitySelector;
import tk.garvovo.jaap.model.signature.CanonicalTypeSignature;
import tk.garvovo.jaap.template.element.common.HasSignature;
import tk.garvovo.jaap.template.type.VoidTypeTemplate;

@Deprecated
public interface TypeTemplate extends HasProcessingContext, HasSelectableMembers, HasSignature<CanonicalTypeSignature> {

	/**
	 * Each as* method throws here. ArrayTypeTemplate, DeclaredTypeTemplate and
	 * PrimitiveTypeTemplate override their own as* methods to return a usable result, so check the
	 * kind before narrowing.
	 */
	default AnnotationTemplate asAnnotation() {
		throw new UnsupportedOperationException(ExceptionUtils.render(this));
	}

	default ArrayTypeTemplate asArrayType() {
		throw new UnsupportedOperationException(toString());
	}

	default DeclaredTypeTemplate asDeclaredType() {
		throw new UnsupportedOperationException(toString());
	}

	default PrimitiveTypeTemplate asPrimitiveType() {
		throw new UnsupportedOperationException(ExceptionUtils.render(this));
	}

	default VoidTypeTemplate asVoidType() {
		throw new UnsupportedOperationException(ExceptionUtils.render(this));
	}

	String getBinaryName();

	TypeMirror getTypeMirror();

	default boolean isAnnotation() {
		return false;
	}

	/**
	 * Decided by instanceof, unlike the other kind flags, which default to false;
	 * ArrayTypeTemplate also overrides it to return true.
	 */
	default boolean isArrayType() {
		return this instanceof ArrayTypeTemplate;
	}

	default boolean isDeclaredType() {
		return false;
	}

	default boolean isPrimitiveType() {
		return false;
	}

	default boolean isVoidType() {
		return false;
	}

	TypeHandle resolve(GenericContext context);

	@Override
	@Nullable
	default tk.garvovo.jaap.template.element.ElementTemplate selectMember(EntitySelector selector) {
		throw new NotImplementedException(ExceptionUtils.render(this));
	}
}
