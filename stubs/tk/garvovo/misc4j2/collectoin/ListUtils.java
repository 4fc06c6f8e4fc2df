package tk.garvovo.misc4j2.collectoin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's helper library, which no registry serves: only the members this
 * project calls.
 */
public class ListUtils {

	/**
	 * The lists joined in order, as a new list.
	 */
	@SafeVarargs
	public static <T> List<T> flatten(List<? extends T>... lists) {
		List<T> result = new ArrayList<>();
		for (List<? extends T> list : lists) {
			result.addAll(list);
		}
		return result;
	}
}
