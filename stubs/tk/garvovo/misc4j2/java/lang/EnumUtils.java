package tk.garvovo.misc4j2.java.lang;

import java.util.List;

/**
 * Stand-in for the maker's helper library, which no registry serves: only the members this
 * project calls.
 */
public class EnumUtils {

	/**
	 * Whether the value is one of the given values.
	 */
	@SafeVarargs
	public static <E extends Enum<E>> boolean in(E value, E... values) {
		return List.of(values).contains(value);
	}
}
