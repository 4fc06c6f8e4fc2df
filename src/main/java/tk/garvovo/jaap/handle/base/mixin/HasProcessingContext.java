/*
 * Mixin that gives any holder of a processing context access to the environment, obtained by
 * asking the context.
 */
package tk.garvovo.jaap.handle.base.mixin;

import javax.annotation.processing.ProcessingEnvironment;

import tk.garvovo.jaap.context.ProcessingContext;

public interface HasProcessingContext {

	ProcessingContext getProcessingContext();

	default ProcessingEnvironment getProcessingEnvironment() {
		return getProcessingContext().getProcessingEnvironment();
	}
}
