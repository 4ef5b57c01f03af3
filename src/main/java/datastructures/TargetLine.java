/*
 * Parses a target region line, "chromosome start end", with the same chromosome and non-negative
 * integer checks as the read parser. It also requires the start to be strictly below the end. Each
 * violation throws a specific checked exception, and the raw line is kept for toString.
 */
package datastructures;

import exceptions.ChromosomeFormatException;
import exceptions.ChromosomeNotFoundException;
import exceptions.NullOrNegativeRangeException;
import exceptions.RangeFormatException;
import exceptions.RangeLimitNotFoundException;

import java.util.Scanner;

public class TargetLine {
	String line;
	String chrom;
	int start;
	int end;

	public TargetLine(String line) throws RangeFormatException, ChromosomeFormatException, ChromosomeNotFoundException, RangeLimitNotFoundException, NullOrNegativeRangeException {
		this.line = line;
		// Scanner splits on any whitespace, so tabs or spaces both work; tokens after the end are
		// never read.
		Scanner s = new Scanner(line);
		if (s.hasNext()) {
			chrom = s.next();
			if (!(chrom.toLowerCase().startsWith("chr") || chrom.equals("*"))) {
				throw new ChromosomeFormatException(chrom);
			}
			if (s.hasNextInt()) {
				start = s.nextInt();
				if (start < 0) {
					throw new RangeFormatException("Start position of the target must be a positive integer.");
				} else {
					if (s.hasNextInt()) {
						end = s.nextInt();
						if (end < 0) {
							throw new RangeFormatException("Target end position must be a positive integer. Found: " + end);
						} else {
							// Empty or reversed ranges are rejected: "chr1 100 100" and "chr1 200
							// 100" both throw, with the raw line placed in the message.
							if (start >= end) {
								throw new NullOrNegativeRangeException("Target line \"" + line + "\"");
							}
						} 
					} else {
						if (s.hasNext()) {
							throw new RangeFormatException("Found: " + s.next() +
							". End position ist not an integer. " +
							"It must be a positive integer.");
						} else {
							throw new RangeLimitNotFoundException("No range end found!");   
						}
					}
				}
			} else {
				// A non-integer start throws RangeFormatException naming the token; a missing
				// start throws RangeLimitNotFoundException.
				if (s.hasNext()) {
					throw new RangeFormatException("Target start position is not an integer. It must be a positive integer. Found: "
							+ s.next());
				} else {
					throw new RangeLimitNotFoundException("No target range start found!");   
				}
			}
		} else {
			throw new ChromosomeNotFoundException();
		}
	}

	public String chrom() {
		return chrom;
	}

	public int start() {
		return start;
	}
	
	public int end() {
		return end;
	}
	public String toString() {
		return line;
	}
}
