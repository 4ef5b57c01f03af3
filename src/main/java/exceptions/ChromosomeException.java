/*
 * Base checked exception for chromosome-name errors; the no-argument constructor prints its
 * message, which is null there.
 */
package exceptions;

public class ChromosomeException extends Exception {

	private static final long serialVersionUID = -2075266777182180011L;

	public ChromosomeException(String message) {
		super(message);
	}
	
	public ChromosomeException() {
		System.out.println(this.getMessage());
	}
}
