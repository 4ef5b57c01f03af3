/*
 * Base checked exception that the other range exceptions extend.
 */
package exceptions;

public class RangeException extends Exception {
	private static final long serialVersionUID = -8250851930700369771L;

	public RangeException() {
		
	}
	public RangeException(String s) {
		super(s);
	}
}
