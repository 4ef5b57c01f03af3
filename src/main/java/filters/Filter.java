/*
 * Abstract base holding the input and output paths of a filter that reduces a file (filter) and
 * sorts it (sort). Subclasses may repoint the input path to intermediate files.
 */
package filters;

public abstract class Filter {
	private String input;
	private String output;
	
	public Filter(String input, String output) {
		this.input = input;
		this.output = output;
	}
	
	public abstract void filter();
	public abstract void sort();
	
	public String getInputPath() {
		return input;
	}
	public String getOutputPath() {
		return output;
	}
	/**
	 * Only the input path can be changed after construction; the output path stays fixed.
	 */
	public void setInputPath(String input) {
		this.input = input;
	}
}
