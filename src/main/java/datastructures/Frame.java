/*
 * Describes a chromosome region by its start and a length, storing the derived inclusive end.
 * Frames can be tested for overlap, measured for shared size and joined into one spanning frame.
 */
package datastructures;

public class Frame {
	protected int start;
	protected int end;
	protected int length;

	/**
	 * Frame describes a region of a chromosome by a start position and an
	 * inclusive end position. Middlewares can test for overlaps etc.
	 * 
	 * @param start
	 *            of the region
	 * @param length
	 *            of the region
	 */
	public Frame(int start, int length) {
		this.start = start;
		// The end is inclusive: start 10 with length 5 gives end 14.
		this.end = start + length - 1;
		this.length = length;
	}

	/**
	 * Checks whether this frame overlaps with the parameter frame.
	 * 
	 * @param f
	 *            The frame to compare with
	 * @return true, iff the two frames are overlapping.
	 */
	public boolean overlaps(Frame f){
		if(end >= f.start() && start <= f.end())
			return true;
		return false;
	}

	public int overlapSize(Frame f) {
		if (overlaps(f)) {
			int s = Math.max(start, f.start());
			int e = Math.min(end, f.end());
			// Shared bases counted inclusively: 10-14 and 12-20 give 14 - 12 + 1 = 3; -1 means the
			// frames do not overlap.
			return (e - s + 1);
		}
		return -1;
	}

	public Frame unify(Frame f) {
		// The result spans both frames including any gap: 1-5 and 10-12 give start 1, length 12.
		return new Frame(Math.min(this.start, f.start), Math.max(this.end, f.end) - Math.min(this.start, f.start) + 1);
	}
	
	public int start() {
		return start;
	}
	
	public int end() {
		return end;
	}
	
	public int length() {
		return length;
	}
		
	public String toString() {
		return "" + this.start + ":" + this.end;
	}
}
