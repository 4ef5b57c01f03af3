/*
 * Range error raised when a start or end token is missing.
 */
package exceptions;

public class RangeLimitNotFoundException extends RangeException {
	private static final long serialVersionUID = -4135602280097231477L;

	public RangeLimitNotFoundException(String message) {
		super(message);
	}
}
