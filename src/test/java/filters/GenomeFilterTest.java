/*
 * Test of the annotation job: refGene lines reduced, invalid ones skipped, the rest sorted.
 */
package filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import datastructures.AnnotationLine;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs GenomeFilter over a small refGene file in a temporary folder and checks the reduced output.
 */
class GenomeFilterTest {

	/**
	 * Builds one 16-field line with the name in field 1, the chromosome in 2, the positions in 4
	 * and 5 (reused for the coding range and the single exon), and the gene in 12.
	 */
	private static String refGene(String name, String chrom, int start, int end, String gene) {
		return String.join("\t", "0", name, chrom, "+", "" + start, "" + end, "" + start, "" + end,
				"1", start + ",", end + ",", "0", gene, "cmpl", "cmpl", "0,") + "\n";
	}

	@Test
	void filterKeepsValidLinesReducedAndSorted(@TempDir Path in, @TempDir Path out) throws Exception {
		Path input = in.resolve("refGene.txt");
		// The header and the four-field NM_9 line are expected to be dropped. The three records
		// come out as chr1 1000, chr1 3000, chr2 500 rather than in input order.
		Files.writeString(input, "#bin\tname\tchrom\tstrand\ttxStart\ttxEnd\tcdsStart\tcdsEnd\texonCount"
				+ "\texonStarts\texonEnds\tscore\tname2\tcdsStartStat\tcdsEndStat\texonFrames\n"
				+ refGene("NM_3", "chr2", 500, 900, "GENEC")
				+ refGene("NM_2", "chr1", 3000, 4000, "GENEB")
				+ "0\tNM_9\tchr1\t+\n"
				+ refGene("NM_1", "chr1", 1000, 2000, "GENEA"));
		Path output = out.resolve("refGeneReduced.txt");

		new GenomeFilter(input.toString(), output.toString()).filter();

		List<String> lines = Files.readAllLines(output);
		assertEquals(List.of("NM_1\tchr1\t1000\t2000\tGENEA", "NM_2\tchr1\t3000\t4000\tGENEB",
				"NM_3\tchr2\t500\t900\tGENEC"), lines);
		// Each output line reads back through AnnotationLine unchanged, so the two formats agree.
		for (String line : lines) {
			assertEquals(line, new AnnotationLine(line).toString());
		}
	}
}
