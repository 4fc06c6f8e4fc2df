/*
 * Shared base for type handles that holds a generic context and a template, both required non-null
 * at construction, and takes its processing context from the template. Two handles are equal when
 * the compiler's type utilities report their type mirrors as the same type. The hash code and
 * string form are both taken from the template's string form.
 */
package tk.garvovo.jaap.handle.base.impl;

import java.util.Objects;

import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.base.mixin.HasGenericContext;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.handle.base.mixin.HasTypeMirror;
import tk.garvovo.jaap.template.TypeTemplate;

public abstract class TypeHandleBase<T extends TypeTemplate> implements HasGenericContext, HasProcessingContext, HasTypeMirror {

	@Getter
	private final GenericContext genericContext;

	@Getter
	private final T template;

	public TypeHandleBase(GenericContext genericContext, T template) {
		this.genericContext = Objects.requireNonNull(genericContext, "genericContext");
		this.template = Objects.requireNonNull(template, "template");
	}

	@Override
	public boolean equals(Object obj) {
		final boolean result;
		if (null == obj) {
			result = false;
		} else if (obj == this) {
			result = true;
		} else if (obj instanceof TypeHandleBase){
			// The cast to HasTypeMirror cannot fail here, because TypeHandleBase itself implements
			// HasTypeMirror.
			var other = (HasTypeMirror) obj;
			// Equality is decided by the compiler's type model rather than by comparing the
			// templates or generic contexts.
			result = getProcessingContext().getProcessingEnvironment()
					.getTypeUtils().isSameType(getTypeMirror(), other.getTypeMirror());
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public ProcessingContext getProcessingContext() {
		return template.getProcessingContext();
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return getTemplate().toString();
	}
}
