/*
 * Parses a whitespace-separated read line: read name, chromosome, start, end. The chromosome must
 * start with "chr" in any case or be "*", and both positions must be non-negative integers. Each
 * kind of failure throws its own checked exception. The raw line is kept for toString. The start
 * may exceed the end, and isForwardRead tells the two orientations apart.
 */
package datastructures;

import exceptions.ChromosomeFormatException;
import exceptions.ChromosomeNotFoundException;
import exceptions.RangeFormatException;
import exceptions.RangeLimitNotFoundException;

import java.util.Scanner;

public class ReducedReadLine implements Line {
	
	String line;
	String rName;
	String chrom;
	int start;
	int end;
	
	public ReducedReadLine(String line) throws ChromosomeFormatException, ChromosomeNotFoundException, RangeFormatException, RangeLimitNotFoundException {
		this.line = line;
	   Scanner s = new Scanner(line);
	   if (s.hasNext()) {
		   // On an empty line the name stays null, and the missing chromosome then throws
		   // ChromosomeNotFoundException.
		   rName = s.next();
	   }
	   if (s.hasNext()) {
		   chrom = s.next();
		   // "CHR1" and "chr1" pass; "1" throws ChromosomeFormatException.
		   if (!(chrom.toLowerCase().startsWith("chr") || chrom.equals("*"))) {
			   throw new ChromosomeFormatException(chrom);
		   }
		   if (s.hasNextInt()) {
			   start = s.nextInt();
			   // Zero is accepted; only negative values throw.
			   if (start < 0) {
				   throw new RangeFormatException("Start position must be a positive integer.");
			   } else {
				   if (s.hasNextInt()) {
					   end = s.nextInt();
					   if (end < 0) {
						   throw new RangeFormatException("End position must be a positive integer.");
					   }
				   } else {
					   // A non-integer token throws RangeFormatException naming that token, while
					   // a missing end throws RangeLimitNotFoundException.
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
			   if (s.hasNext()) {
				   throw new RangeFormatException("Found: " + s.next() +
						   ". Start position ist not an integer. " +
						   "It must be a positive integer.");
			   } else {
				   throw new RangeLimitNotFoundException("No range start found!");   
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
	
	public boolean isForwardRead() {
		// Equal positions count as forward; start 500 with end 400 gives false. Since the
		// constructor never requires start below end, such reversed lines are accepted.
		if (start <= end) {
			return true;
		} 
		return false;
		
	}

	public String name() {
		return rName;
	}
}
