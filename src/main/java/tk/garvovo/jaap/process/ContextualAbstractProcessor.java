/*
 * Lets subclasses handle a round through one RoundContext, built from the processing environment
 * and the round environment.
 */
package tk.garvovo.jaap.process;

import java.util.Set;

import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

import tk.garvovo.jaap.context.RoundContext;
import tk.garvovo.jaap.core.AdvancedAbstractProcessor;

@Deprecated
public abstract class ContextualAbstractProcessor extends AdvancedAbstractProcessor {

	protected abstract boolean doProcess(RoundContext context);

	@Override
	protected boolean doProcess(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		// The annotation set is dropped, so subclasses see only what RoundContext carries.
		return doProcess(RoundContext.of(processingEnv, roundEnv));
	}
}
