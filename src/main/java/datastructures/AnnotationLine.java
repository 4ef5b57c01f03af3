/*
 * Holds one annotation record (sequence name, chromosome, gene, start, end), built from values or
 * parsed from whitespace-separated text. compareTo orders records by chromosome, then start, then
 * end. A record whose gene is "dummy" compares as equal to a record on the same chromosome whose
 * range overlaps it. targetLine builds such a "dummy" probe for a chromosome and range.
 */
package datastructures;

import java.util.Scanner;

public class AnnotationLine implements Comparable<Object>{
	
	String seqName;
	String chrom;
	String gene;
	int start;
	int end;

	public AnnotationLine(String seqName, String chrom, String gene, int start, int end) {
		this.seqName = seqName;
		this.chrom = chrom;
		this.gene = gene;
		this.start = start;
		this.end = end;
	}
	
	/**
	 * Text order is seqName chrom start end gene, unlike the constructor above; Scanner throws if
	 * a token is missing or a position is not an integer.
	 */
	public AnnotationLine(String line) {
		Scanner s = new Scanner(line);
		seqName = s.next();
		chrom = s.next();
		start = s.nextInt();
		end = s.nextInt();
		gene = s.next();
	}
	public String seqName() {
		return seqName;
	}
	
	public String chrom() {
		return chrom;
	}

	public String gene() {
		return gene;
	}

	public int start() {
		return start;
	}
	
	public int end() {
		return end;
	}

	public static AnnotationLine targetLine(String chrom, int tstart, int tend) {
		// The "000" name and "dummy" gene mark the probe, which makes compareTo return 0 for
		// overlapping records on the same chromosome.
		return new AnnotationLine("000\t" + chrom + "\t" + tstart+ "\t" + tend + "\t" + "dummy");
	}

	@Override
	public int compareTo(Object otherLine) {
		AnnotationLine other = (AnnotationLine) otherLine;
		// Chromosomes compare as plain strings, so "chr10" sorts before "chr2".
		if (chrom.compareTo(other.chrom()) < 0 && !other.gene.equals("dummy")) {
			return -1;
		} else if (chrom.compareTo(other.chrom()) > 0 && !other.chrom().equals("dummy")){
			return 1;
		} else if (gene().equals("dummy") && chrom().equals(other.chrom()) && 
				(start() <= other.start() && end() >= other.end() ||
				start() >= other.start() && start() <= other.end() ||
				end() >= other.start() && end() <= other.end()))
			return 0;
		else {
			// Reached when neither string branch nor the overlap rule decided; e.g. a dummy
			// 150-160 on the same chromosome as 100-200 already returned 0, while 300-400 against
			// 100-200 returns 1 here because 300 > 100.
			if (start < other.start()) {
				return -1;
			} else if (start > other.start()){
				return 1;
			}
			if (end < other.end()) {
				return -1;
			} else if (end > other.end()){
				return 1;
			} 
			return 0;
		}
	}
	
	public String toString() {
		return "" + seqName + "\t" + chrom + "\t" + start + "\t" + end + "\t" + gene;
	}
}
