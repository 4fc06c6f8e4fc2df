package tk.garvovo.misc4j2.collectoin;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's helper library, which no registry serves: only the members this
 * project calls.
 */
public class CollectorUtils {

	/**
	 * Collects the only element; none gives null when nullable, else an error, and so does more
	 * than one.
	 */
	public static <T> Collector<T, ?, T> findOnly(boolean nullable) {
		return Collectors.collectingAndThen(Collectors.toCollection(ArrayList::new), (List<T> elements) -> {
			if (elements.size() > 1 || (elements.isEmpty() && !nullable)) {
				throw new IllegalStateException("Require only element: " + elements);
			}
			return elements.isEmpty() ? null : elements.get(0);
		});
	}
}
