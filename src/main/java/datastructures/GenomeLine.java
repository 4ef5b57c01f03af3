/*
 * Reads one tab-separated line of a UCSC refGene annotation file (bin, name, chrom, strand,
 * txStart, txEnd, cdsStart, cdsEnd, exonCount, exonStarts, exonEnds, score, name2, ...). toString
 * gives the reduced line "name chrom txStart txEnd name2" that AnnotationLine reads. A header,
 * empty or short line, or one with a non-integer position, is not valid and is skipped by the
 * filter.
 */
package datastructures;

public class GenomeLine {
	String name;
	String chrom;
	String gene;
	int start;
	int end;
	boolean valid;

	public GenomeLine(String line) {
		String[] fields = line.split("\t");
		if (fields.length > 12) {
			try {
				start = Integer.parseInt(fields[4]);
				end = Integer.parseInt(fields[5]);
				name = fields[1];
				chrom = fields[2];
				gene = fields[12];
				valid = true;
			} catch (NumberFormatException e) {
				// a non-integer position: the line stays invalid
			}
		}
	}

	public boolean valid() {
		return valid;
	}

	public String toString() {
		return name + "\t" + chrom + "\t" + start + "\t" + end + "\t" + gene;
	}
}
