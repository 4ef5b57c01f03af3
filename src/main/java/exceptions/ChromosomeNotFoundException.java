/*
 * Raised when a line holds no chromosome token; the message is fixed.
 */
package exceptions;

public class ChromosomeNotFoundException extends ChromosomeException {
	private static final long serialVersionUID = 1L;

	public ChromosomeNotFoundException() {
		super("No chromosomes found.");
	}
}
