package tk.garvovo.jaap.misc4j.exception;

/**
 * Renders values for exception messages.
 */
public class ExceptionUtils {

	/**
	 * Gives the value's class and text, for example "java.lang.String(abc)", or "null".
	 */
	public static String render(Object value) {
		// A null value gives just "null", with no class name.
		return (value != null) ? value.getClass().getName() + "(" + value + ")" : "null";
	}
}
