/*
 * Checked exception naming an unsupported file format in a German message.
 */
package exceptions;

public class FileFormatException extends Exception{
	private static final long serialVersionUID = -9091546054856311514L;

	public FileFormatException(String s) {
		super("Datei Format "+"\""+ s+"\"" + " wird nicht unterst\u00fctzt");
	}
	
}
