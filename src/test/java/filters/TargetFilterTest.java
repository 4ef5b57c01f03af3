/*
 * Test of the target job: track lines dropped, regions sorted and overlapping ones merged.
 */
package filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs TargetFilter on a BED file and checks the merged regions together with the filter's size
 * and count fields.
 */
class TargetFilterTest {

	@Test
	void filterSortsAndMergesOverlappingRegions(@TempDir Path in, @TempDir Path out) throws Exception {
		Path input = in.resolve("targets.bed");
		// The browser and track lines are expected to be skipped.
		Files.writeString(input, "browser position chr1:1-1000\n"
				+ "track name=targets\n"
				+ "chr2\t50\t80\n"
				+ "chr1\t150\t300\n"
				+ "chr1\t301\t400\n"
				+ "chr1\t100\t200\n");
		Path output = out.resolve("merged.bed");

		TargetFilter tf = new TargetFilter(input.toString(), output.toString());
		tf.filter();

		// 100-200 and 150-300 overlap and merge into 100-300, while 301-400 only touches it and
		// stays separate. The size adds end minus start plus one for each region: 201 + 100 + 31.
		assertEquals(List.of("chr1\t100\t300", "chr1\t301\t400", "chr2\t50\t80"), Files.readAllLines(output));
		assertEquals(201 + 100 + 31, tf.target_size);
		assertEquals(3, tf.target_regions);
	}
}
