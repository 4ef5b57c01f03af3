/*
 * Tests of the target region line parser: a good line and each rejection.
 */
package datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import exceptions.ChromosomeFormatException;
import exceptions.ChromosomeNotFoundException;
import exceptions.NullOrNegativeRangeException;
import exceptions.RangeFormatException;
import exceptions.RangeLimitNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * Checks the target region parser on a good line and on each kind of rejection, each mapped to its
 * own exception.
 */
class TargetLineTest {

	@Test
	void parsesGoodLine() throws Exception {
		// A space works as a separator as well as a tab, and fields after the end are ignored.
		TargetLine tl = new TargetLine("chr1 100\t200\textra");
		assertEquals("chr1", tl.chrom());
		assertEquals(100, tl.start());
		assertEquals(200, tl.end());
	}

	@Test
	void rejectsMalformedLines() {
		assertThrows(ChromosomeFormatException.class, () -> new TargetLine("1\t100\t200"));
		// An empty line is expected to fail on the chromosome first.
		assertThrows(ChromosomeNotFoundException.class, () -> new TargetLine(""));
		assertThrows(RangeFormatException.class, () -> new TargetLine("chr1\tx\t200"));
		assertThrows(RangeFormatException.class, () -> new TargetLine("chr1\t-1\t200"));
		assertThrows(RangeFormatException.class, () -> new TargetLine("chr1\t100\tx"));
		assertThrows(RangeFormatException.class, () -> new TargetLine("chr1\t100\t-200"));
		assertThrows(RangeLimitNotFoundException.class, () -> new TargetLine("chr1"));
		assertThrows(RangeLimitNotFoundException.class, () -> new TargetLine("chr1\t100"));
		// Unlike reduced read lines, a region whose end is not above its start is rejected. Equal
		// bounds 100-100 give an empty range, and 200-100 gives a negative one.
		assertThrows(NullOrNegativeRangeException.class, () -> new TargetLine("chr1\t100\t100"));
		assertThrows(NullOrNegativeRangeException.class, () -> new TargetLine("chr1\t200\t100"));
	}
}
