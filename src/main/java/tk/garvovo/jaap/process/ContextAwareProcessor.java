/*
 * Adapts a callback into an annotation processor: the RoundContext of each round goes to the
 * consumer passed to the constructor that Lombok generates.
 */
package tk.garvovo.jaap.process;

import java.util.function.Consumer;

import javax.annotation.processing.SupportedAnnotationTypes;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import tk.garvovo.jaap.context.RoundContext;

@Deprecated
@EqualsAndHashCode(callSuper = true)
@SupportedAnnotationTypes("*")
@ToString(callSuper = true)
@Value
public class ContextAwareProcessor extends ContextualAbstractProcessor {

	Consumer<RoundContext> contextConsumer;

	@Override
	protected boolean doProcess(RoundContext context) {
		contextConsumer.accept(context);
		// Returning false leaves the annotations unclaimed, so other processors can still handle
		// them.
		return false;
	}
}
