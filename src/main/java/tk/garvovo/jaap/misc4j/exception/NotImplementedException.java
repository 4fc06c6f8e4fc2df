package tk.garvovo.jaap.misc4j.exception;

/**
 * Thrown where a case is not implemented yet.
 */
public class NotImplementedException extends RuntimeException {

	/**
	 * Unchecked, so callers need not declare or catch it.
	 */
	public NotImplementedException() {
	}

	public NotImplementedException(String message) {
		super(message);
	}
}
