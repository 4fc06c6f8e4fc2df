/*
 * Private nested generic class whose fields use its type variable both directly and as a List type
 * argument.
 */
package tk.garvovo.jaap.testing.model.generic;

import java.util.List;

public class GenericTypes {

	@SuppressWarnings({"MethodMayBeStatic", "unused"})
	private static class Parameterized<P> {

		private P singleValue;

		private List<P> valueList;
	}
}
