/*
 * The static initializer calls methods on Optional.empty() results with explicit Long and Random
 * type arguments, giving generic method invocations.
 */
package tk.garvovo.jaap.testing.model.generic;

import java.util.Optional;
import java.util.Random;

public class GenericMethodInvocations {

	static {
		var optional = Optional.<Long>empty();
		optional.get().intValue();
		var optionalRandom = Optional.<Random>empty();
		optionalRandom.get().nextInt();
	}
}
