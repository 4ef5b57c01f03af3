/*
 * Range error for non-integer or negative limits; a given detail message comes first, then a
 * newline and the fixed sentence.
 */
package exceptions;

public class RangeFormatException extends RangeException {
	private static final long serialVersionUID = -7603714654119196278L;

	public RangeFormatException() {
		super("The range limits are misformatted.");
	}
	
	public RangeFormatException(String message) {
		super(message + "\n" +
				"The range limits are misformatted.");
	}
}
