/*
 * Tests of the read job: SAM alignments reduced to "name chromosome start end", each once, sorted.
 */
package filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import datastructures.ReducedReadLine;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs ReadFilter over SAM text written to a temporary folder and checks the reduced lines it
 * produces.
 */
class ReadFilterTest {

	/**
	 * Writes the text to reads.sam, filters it to reads.rsam, and returns the output lines.
	 */
	private static List<String> filter(Path in, Path out, String sam) throws Exception {
		Path input = in.resolve("reads.sam");
		Files.writeString(input, sam);
		Path output = out.resolve("reads.rsam");
		new ReadFilter(input.toString(), output.toString()).filter();
		return Files.readAllLines(output);
	}

	@Test
	void filterWritesEachAlignmentOnceReducedAndSorted(@TempDir Path in, @TempDir Path out) throws Exception {
		List<String> lines = filter(in, out, "@HD\tVN:1.6\tSO:unsorted\n"
				+ "@SQ\tSN:chr1\tLN:10000\n"
				+ "@SQ\tSN:chr2\tLN:10000\n"
				+ "r1\t0\tchr2\t300\t60\t50M\t*\t0\t0\t*\t*\n"
				+ "r2\t16\tchr1\t200\t60\t5S10M2I20M3D10M\t*\t0\t0\t*\t*\n"
				+ "r3\t0\tchr1\t100\t60\t10M100N20M\t*\t0\t0\t*\t*\n");

		// Header lines are gone and chr1 comes before chr2. r1: 50M from 300 ends at 349. r3:
		// 10M100N20M spans 130 from 100, ending at 229. r2: 5S and 2I are skipped, so 10+20+3+10 =
		// 43 from 200 ends at 242, and flag 16 puts 242 first.
		assertEquals(List.of("r3\tchr1\t100\t229", "r2\tchr1\t242\t200", "r1\tchr2\t300\t349"), lines);
		assertTrue(new ReducedReadLine(lines.get(0)).isForwardRead());
		assertFalse(new ReducedReadLine(lines.get(1)).isForwardRead());
		assertTrue(new ReducedReadLine(lines.get(2)).isForwardRead());
	}

	@Test
	void filterWritesSingleAlignmentOnce(@TempDir Path in, @TempDir Path out) throws Exception {
		// An unmapped read (flag 4, CIGAR "*") is written once with start and end both 0, and that
		// line parses as a ReducedReadLine.
		List<String> lines = filter(in, out, "@HD\tVN:1.6\nr1\t4\t*\t0\t0\t*\t*\t0\t0\t*\t*\n");

		assertEquals(List.of("r1\t*\t0\t0"), lines);
		new ReducedReadLine(lines.get(0));
	}

	@Test
	void filterWritesNothingForHeaderOnlyFile(@TempDir Path in, @TempDir Path out) throws Exception {
		// A file with only header lines gives an empty output.
		assertEquals(List.of(), filter(in, out, "@HD\tVN:1.6\n@SQ\tSN:chr1\tLN:100\n"));
	}
}
