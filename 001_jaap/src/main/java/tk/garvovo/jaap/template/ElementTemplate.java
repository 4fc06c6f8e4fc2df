package tk.garvovo.jaap.template;

import javax.lang.model.element.Element;

import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;

/**
 * Deprecated; exposes the underlying Element alongside the processing context.
 */
@Deprecated
public interface ElementTemplate extends HasProcessingContext {

	Element getElement();
}
