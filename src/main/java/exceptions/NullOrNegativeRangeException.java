/*
 * Range error for a start not below the end; the message constructor puts caller context, such as
 * the offending line, before the fixed explanation.
 */
package exceptions;

public class NullOrNegativeRangeException extends RangeException {

	private static final long serialVersionUID = 1L;

	public NullOrNegativeRangeException() {
		super("The start position is bigger than or equal to the end position.");
	}
	
	public NullOrNegativeRangeException(String message) {
		super(message + "\n" +
				"The start position is bigger than or equal to the end position.");
	}
}
