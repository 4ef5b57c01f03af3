/*
 * Converts one alignment line of a SAM file (QNAME FLAG RNAME POS MAPQ CIGAR ...) to the reduced
 * line "name chromosome start end" that ReducedReadLine parses. The end is POS plus the reference
 * span of the CIGAR (M, D, N, = and X lengths) less one; a reverse read (FLAG bit 0x10) swaps start
 * and end. An unmapped read (CIGAR "*") gets start = end = POS.
 */
package datastructures;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReadLine {
	private static final Pattern CIGAR_OPERATION = Pattern.compile("(\\d+)([MIDNSHP=X])");

	String name;
	String chrom;
	int start;
	int end;

	public ReadLine(String samLine) {
		String[] fields = samLine.split("\t");
		name = fields[0];
		int flag = Integer.parseInt(fields[1]);
		chrom = fields[2];
		int pos = Integer.parseInt(fields[3]);
		int span = 0;
		Matcher m = CIGAR_OPERATION.matcher(fields[5]);
		while (m.find()) {
			if ("MDN=X".contains(m.group(2))) {
				span += Integer.parseInt(m.group(1));
			}
		}
		int last = span > 0 ? pos + span - 1 : pos;
		boolean reverse = (flag & 0x10) != 0;
		start = reverse ? last : pos;
		end = reverse ? pos : last;
	}

	public String toString() {
		return name + "\t" + chrom + "\t" + start + "\t" + end;
	}
}
