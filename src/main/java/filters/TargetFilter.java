/*
 * Turns a target region file into merged regions. filterTracks copies the data lines, skipping
 * browser and track lines, to a ".bed" intermediate, and setInputPath points the filter at it.
 * sort then orders it by chromosome, numeric start and numeric end, and filter rereads it under
 * the same path. Consecutive regions on one chromosome that share at least one base are joined
 * into one, and each joined region is written as "chrom start end". target_size and target_regions
 * sum the merged bases and count the merged regions.
 */
package filters;

import datastructures.Frame;
import datastructures.TargetLine;

import exceptions.ChromosomeFormatException;
import exceptions.ChromosomeNotFoundException;
import exceptions.NullOrNegativeRangeException;
import exceptions.RangeFormatException;
import exceptions.RangeLimitNotFoundException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

import middlewares.Misc;

public class TargetFilter extends Filter {
	
	/**
	 * Public totals set by filter and never reset, so a second call adds to the first call's
	 * numbers.
	 */
	public int target_size = 0;
	public int target_regions = 0;
	
	public TargetFilter(String input, String output) {
		super(input, output);
	}
	
	@Override
	public void filter() {
		Scanner s;
		try {
			s = new Scanner(new File(getInputPath()));
			System.out.println("TARGET REGIONS FILE:");
			// The intermediate file becomes the input path, so sort below works on it rather than
			// the raw file.
			String finput = filterTracks(s);
			s.close();
			setInputPath(finput);
			sort(); // by chromosome names and start bp
			// sort renamed the sorted copy back to the intermediate's name, so this reopens the
			// sorted data.
			s = new Scanner(new File(getInputPath()));
			FileWriter fw = new FileWriter(getOutputPath());
			// An empty sorted file writes nothing and leaves both counters unchanged.
			if (s.hasNextLine()) {
				try {
					TargetLine tl = new TargetLine(s.nextLine());
					// Frame takes a length, so 100 to 200 becomes length 101 with inclusive end
					// 200.
					Frame union = new Frame(tl.start(), tl.end() - tl.start() + 1);
					String chrom = tl.chrom();
					while (s.hasNextLine()) {
						tl = new TargetLine(s.nextLine());
						Frame nextTarget = new Frame(tl.start(), tl.end() - tl.start() + 1);
						String nextChrom = tl.chrom();
						// Sorted chr1 100-200 then chr1 150-300 merge into 100-300; a following
						// chr1 400-500 writes "chr1 100 300", adds 201 to target_size and 1 to
						// target_regions. Regions that only touch, such as 100-200 and 201-300,
						// stay separate because they share no base.
						if (union.overlaps(nextTarget) && chrom.equals(nextChrom)) {
							union = union.unify(nextTarget);
						} else {
							// the next target does not overlap: write the merged region and start a new one
							target_size += union.end() - union.start() + 1;
							target_regions += 1;
							fw.write(chrom + "\t" + union.start() + "\t" + union.end() + "\n");
							union = nextTarget;
							chrom = nextChrom;
						}
					}
					// The last open region has no successor to trigger a write, so it is counted
					// and written here.
					try {
						target_size += union.end() - union.start() + 1;
						target_regions += 1;
						fw.write(chrom + "\t" + union.start() + "\t" + union.end() + "\n");
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (RangeFormatException e) {
					e.printStackTrace();
				} catch (ChromosomeFormatException e) {
					e.printStackTrace();
				} catch (ChromosomeNotFoundException e) {
					e.printStackTrace();
				} catch (RangeLimitNotFoundException e) {
					e.printStackTrace();
				} catch (NullOrNegativeRangeException e) {
					e.printStackTrace();
				}
			} 
			s.close();
			fw.close();
			
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			return;
		} catch (IOException ioe) {
			ioe.printStackTrace();
			return;
		}
		System.out.println(getInputPath() + " reduced to " + getOutputPath());
	}
	
	/**
	 * Copies the target lines to a ".bed" file next to the output, skipping browser and
	 * track lines and stopping once a second browser or track line has been seen.
	 * @param s scanner over the target file
	 * @return path of the written file
	 * @throws IOException 
	 */
	private String filterTracks(Scanner s) throws IOException {
		// The intermediate's location comes from the output path and its name from the input path,
		// via the Misc helpers.
		String finput = Misc.path(getOutputPath()) + Misc.prefix(getInputPath()) + ".bed";
		FileWriter fw = new FileWriter(finput);
		int browserRead = 0;
		int trackRead = 0;
		while (s.hasNextLine()) {
			String line = s.nextLine();
			if (line.startsWith("browser")) {
				browserRead++;
				continue;
			}
			if (line.startsWith("track")) {
				trackRead++;
				continue;
			}
			// Lines before any header are copied; after a second browser or track line, the next
			// data line stops copying. Example: "track a", data1, "track b", data2 writes only
			// data1.
			if (trackRead > 1 || browserRead > 1) {
				break;
			}
			fw.write(line + "\n");
		}
		fw.close();
		return finput;
	}
	
	@Override
	public void sort() {
		Runtime rt = Runtime.getRuntime();
		try {
			String unsorted = getInputPath();
			// The output's directory holds the sorted copy and serves as sort's temporary
			// directory.
			String tmpD = (new File(getOutputPath())).getParentFile().getAbsolutePath();
			String sorted = tmpD + Misc.slash(tmpD) + Misc.prefix(unsorted) + "Sorted";
			// The input path points at the sorted copy while it is written, and is restored after
			// the rename below.
			setInputPath(sorted);
			if (!new File(getInputPath()).exists()) {
				new File(getInputPath()).createNewFile();
			}
			// Field 1 sorts as text and fields 2 and 3 numerically, so each chromosome's regions
			// come out together, in ascending start order.
			String command = "sort -k1,1 -k2n,2 -k3n,3 -T " + tmpD + " " + unsorted;
			Process p = rt.exec(command);
			Scanner ps = new Scanner(p.getInputStream());
			FileWriter fw = new FileWriter(getInputPath());
			while (ps.hasNextLine()) {
				String nextLine = ps.nextLine();
				fw.write(nextLine + "\n");
			}
			ps.close();
			fw.close();
			// Renaming the sorted copy to the unsorted name keeps the path that filter reopens.
			new File(sorted).renameTo(new File(unsorted));
			setInputPath(unsorted);
			System.out.println("Target file " + new File(unsorted).getAbsolutePath() + " sorted");
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Runs the filter on one fixed pair of sample paths.
	 */
	public static void main (String[] args) {
		TargetFilter tf = new TargetFilter("/home/user/Desktop/input/Agilent_SureSelect_50Mb.bed", "/home/user/Desktop/output/Agilent_SureSelect_50Mb_Output.bed");
		tf.filter();
	}
}
