/*
 * Reduces a genome annotation file: each input line is wrapped in a GenomeLine, and only lines
 * whose valid() is true are written to the output path. The output is then sorted in place with
 * the external Unix sort, by field 2, then field 3 numerically, then field 5. sort writes to a
 * "<name>Sorted" file beside the output, then deletes the unsorted file and renames the sorted one
 * to the original name.
 */
package filters;

import datastructures.GenomeLine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class GenomeFilter extends Filter {
	/**
	 * Field initializers run after the superclass constructor, so these paths are the constructor
	 * arguments.
	 */
	private File input = new File(getInputPath());
	private File output = new File(getOutputPath());

	public GenomeFilter(String inputFileName, String outputFileName) {
		super(inputFileName, outputFileName);
	}

	@Override
	public void filter() {
		try {

			Scanner s = new Scanner(input);
			FileWriter fw = new FileWriter(getOutputPath());
			while (s.hasNextLine()) {
				try {
					GenomeLine gl = new GenomeLine(s.nextLine());
					if (gl.valid()) {
						fw.write(gl + "\n");
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			fw.close();
			s.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		System.out.println("GENOME ANNOTATION FILE:");
		System.out.println(getInputPath() + " reduced to " + getOutputPath());
		sort();
	}

	/**
	 * Runs the filter on one fixed pair of sample paths.
	 */
	public static void main(String[] args) {
		GenomeFilter gf = new GenomeFilter("/home/user/Desktop/input/refGene.txt", "/home/user/Desktop/output/refGeneReduced.txt");
		gf.filter();
	}

	@Override
	public void sort() {
		Runtime rt = Runtime.getRuntime();
		try {
			String rawOutput = getOutputPath();
			String outputName = output.getName();
			// The output's directory also serves as sort's temporary directory (-T).
			String tmpD = output.getParentFile().getAbsolutePath();
			String pathname = output.getParentFile().getAbsolutePath() + "/" + outputName + "Sorted";
			output = new File(pathname);
			if (!output.exists()) {
				output.createNewFile();
			}
			// Runtime.exec splits this string on whitespace, so the paths must not contain spaces.
			String command = "sort -k2,2 -k3n,3 -k5,5 -T " + tmpD + " " + rawOutput;
			Process p = rt.exec(command);
			// Sort's standard output is copied line by line, each ending in LF, into the "Sorted"
			// file.
			Scanner ps = new Scanner(p.getInputStream());
			FileWriter fw = new FileWriter(output);
			while (ps.hasNextLine()) {
				String nextLine = ps.nextLine();
				fw.write(nextLine + "\n");
			}
			ps.close();
			fw.close();
			// Deleting the unsorted file first lets the sorted copy take over its name.
			new File(rawOutput).delete();
			new File(pathname).renameTo(new File(rawOutput));
			System.out.println("Reduced file " + new File(rawOutput).getAbsolutePath() + " sorted\n");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	public String toString() {
		return "GenomeFilter";
	}
}
