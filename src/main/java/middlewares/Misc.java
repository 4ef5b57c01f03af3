/*
 * Path helpers for the filters: the folder part of a path, a file name without folders and
 * extension, and the slash a folder needs before a file name is appended.
 */
package middlewares;

public class Misc {

	/**
	 * @return the folder part of the path with its trailing "/", or "" for a bare file name
	 */
	public static String path(String file) {
		return file.substring(0, file.lastIndexOf('/') + 1);
	}

	/**
	 * @return the file name without its folders and without its last extension
	 */
	public static String prefix(String file) {
		String name = file.substring(file.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * @return "/" when the folder does not end in "/", else ""
	 */
	public static String slash(String dir) {
		return dir.endsWith("/") ? "" : "/";
	}
}
