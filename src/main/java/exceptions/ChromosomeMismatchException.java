/*
 * Reports target and alignment files using different chromosome naming, with a fixed message and
 * no arguments.
 */
package exceptions;

public class ChromosomeMismatchException extends ChromosomeException {
	private static final long serialVersionUID = -2902763382812748929L;

	public ChromosomeMismatchException() {
		super("The chromosome names in target and alignment are different. The naming must be consistent.");
	}
}
