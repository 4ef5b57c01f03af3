/*
 * ReducedReadLine implements this, so its parsed chromosome and positions are available through
 * these accessors.
 */
package datastructures;

/**
 * Line stands for line of a file. Each Line holds information about its corresponding region means 
 * which chromosom, start and end position it covers.
 *
 */
public interface Line {
	public String chrom();
	public int start();
	public int end();
}
