package tk.garvovo.jaap.misc4j.exception;

/**
 * Thrown where the code reaches a state that its checks rule out.
 */
public class UnreachableStateException extends IllegalStateException {

	/**
	 * As an IllegalStateException, existing catches of that type also catch it.
	 */
	public UnreachableStateException(String message) {
		super(message);
	}
}
