/*
 * Frame for a named read on a named chromosome, built from an inclusive start and end instead of a
 * length.
 */
package datastructures;

public class ReadFrame extends Frame {
	
	private String chrom;
	private String name;

	/**
	 * ReadFrame describes the region of a named read on a chromosome by a
	 * start position and an inclusive end position.
	 * 
	 * @param name
	 *            of the read
	 * @param chrom
	 *            of the region
	 * @param start
	 *            of the region
	 * @param end
	 *            of the region
	 */
	public ReadFrame(String name, String chrom, int start, int end) {
		// end - start + 1 turns the inclusive end into the length Frame expects, so Frame derives
		// the same end again; 5 to 9 gives length 5.
		super(start, end - start + 1);
		this.chrom = chrom;
		this.name = name;
	}

	public String chrom() {
		return chrom;
	}

	public String name() {
		return name;
	}
	
	/**
	 * Returns the same value as length() for frames built by this constructor.
	 */
	public int size(){
		return end - start + 1;
	}
}
