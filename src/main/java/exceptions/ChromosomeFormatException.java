/*
 * Reports a chromosome name that fails the format check, appending the offending name to a fixed
 * message.
 */
package exceptions;

public class ChromosomeFormatException extends ChromosomeException {
	private static final long serialVersionUID = 2920204775834301041L;

	public ChromosomeFormatException(String chrom) {
		super("The format of the chromosome name is invalid\n" + 
				"Found chromosome name is: " + chrom);
	}
}
