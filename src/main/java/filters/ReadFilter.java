/*
 * Reduces an alignment text file: leading "@" header lines are skipped, and each remaining line is
 * converted by ReadLine and written in that reduced form with CRLF endings. The result is then
 * sorted in place with the external Unix sort by field 2, then field 3 numerically. Sorted text
 * goes to a "<name>Sorted" file, which then replaces the reduced file under its original name. The
 * File fields are kept apart from the superclass path strings, and sort replaces the output field.
 */
package filters;

import datastructures.ReadLine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class ReadFilter extends Filter{
	File input;
	File output;

	public ReadFilter(String inputFileName, String outputFileName) {
		super(inputFileName, outputFileName);
		input = new File(inputFileName);
		output = new File(outputFileName);
	}

	@Override
	public void filter() {
		FileWriter fw = null;
		Scanner s = null;
		try {
			s = new Scanner(input);
		} catch (FileNotFoundException e) {
			System.err.println("sam file not found");
			e.printStackTrace();
			return;
		}

		try {
			if (output == null) {
				// Derives the name from the input by swapping its extension: "reads.sam" becomes
				// "reads.rsam".
				output = new File(input.getName().substring(0, input.getName().lastIndexOf(".")) + ".rsam");	
			}
			fw = new FileWriter(output);
		} catch (IOException e) {
			System.err.println("Error generating rsam file");
			e.printStackTrace();
			s.close();
			return;
		}
		
		String rawline = s.hasNextLine() ? s.nextLine() : null;
		// skip the header lines
		while (rawline != null && rawline.startsWith("@")) {
			rawline = s.hasNextLine() ? s.nextLine() : null;
		}
		// Each pass converts and writes the current line, then reads the next one.
		while (rawline != null) {
			try {
				ReadLine line = new ReadLine(rawline);
				// ReadLine's toString supplies the reduced text; lines end in CRLF here but in LF
				// after sorting.
				fw.write(line + "\r\n");
			} catch (IOException e) {
				System.err.println("Error writing reduced form of:\n" + rawline);
				e.printStackTrace();
			}
			rawline = s.hasNextLine() ? s.nextLine() : null;
		}
		try {
			fw.close();
		} catch (IOException e) {
			System.err.println("Error closing file");
			e.printStackTrace();
		}
		s.close();
		System.out.println("READS FILE:");
		System.out.println(input.getAbsolutePath() + " reduced to " + output.getAbsolutePath());
		// sort reads the file named by the output field and replaces it, so it must follow the
		// writer's close.
		sort();
	}

	@Override
	public void sort() {
		Runtime rt = Runtime.getRuntime();
		try {
			String rawOutput = output.getAbsolutePath();
			String outputName = output.getName();
			// The sorted copy is written beside the reduced file with "Sorted" appended to its
			// name.
			String pathname = output.getParentFile().getAbsolutePath() + "/" + outputName + "Sorted";
			output = new File(pathname);
			String tmpD = output.getParentFile().getAbsolutePath();
			if (!output.exists()) {
				output.createNewFile();
			}
			// Orders by field 2 as text, then by field 3 numerically; the directory above is
			// sort's temporary directory.
			String command = "sort -k2,2 -k3n,3 -T " + tmpD + " " + rawOutput;
			Process p = rt.exec(command);
			Scanner ps = new Scanner(p.getInputStream());
			FileWriter fw = new FileWriter(output);
			while (ps.hasNextLine()) {
				String nextLine = ps.nextLine();
				fw.write(nextLine + "\n");
			}
			ps.close();
			fw.close();
			// Sort's error output is read only after its standard output has been fully copied,
			// and is echoed to the console.
			Scanner psStdErr = new Scanner(p.getErrorStream());
			while (psStdErr.hasNextLine()) {
				String errLine = psStdErr.nextLine();
				System.out.println(errLine);
			}
			psStdErr.close();
			// The reduced file is deleted so the sorted copy can be renamed to its path.
			new File(rawOutput).delete();
			new File(pathname).renameTo(new File(rawOutput));
			System.out.println("Reduced file " + new File(rawOutput).getAbsolutePath() + " sorted\n");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	public String toString() {
		return "ReadFilter";
	}
}
