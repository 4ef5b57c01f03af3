/*
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
package exceptions;

public class GenomeAnnotationException extends Throwable {

	private static final long serialVersionUID = -9050133395128460361L;

	public GenomeAnnotationException() {
		super("The specified genome annotation is invalid\n");
	}
}
