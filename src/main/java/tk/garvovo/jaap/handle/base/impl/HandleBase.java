/*
 * Abstract base for handles that pairs a required GenericContext with a required type template.
 * The processing context is not stored here but read from the template on every call, so a handle
 * cannot disagree with its template.
 */
package tk.garvovo.jaap.handle.base.impl;

import java.util.Objects;

import lombok.Getter;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.base.mixin.HasGenericContext;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.template.TypeTemplate;

@Getter
public abstract class HandleBase<T extends TypeTemplate> implements HasGenericContext, HasProcessingContext {

	private final GenericContext genericContext;

	private final T template;

	/**
	 * Both arguments are required; a null throws NullPointerException whose message names the
	 * argument.
	 */
	public HandleBase(GenericContext genericContext, T template) {
		this.genericContext = Objects.requireNonNull(genericContext, "genericContext");
		this.template = Objects.requireNonNull(template, "template");
	}

	@Override
	public ProcessingContext getProcessingContext() {
		return template.getProcessingContext();
	}
}
