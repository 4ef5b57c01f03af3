/*
 * Tests of the reduced read line parser: forward, reverse and unmapped lines, and each rejection.
 */
package datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exceptions.ChromosomeFormatException;
import exceptions.ChromosomeNotFoundException;
import exceptions.RangeFormatException;
import exceptions.RangeLimitNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * Checks that a reduced read line "name chromosome start end" is split into its fields, and that
 * each kind of malformed line raises its own exception. A start below the end marks a forward
 * read.
 */
class ReducedReadLineTest {

	@Test
	void parsesForwardReverseAndUnmappedLines() throws Exception {
		ReducedReadLine forward = new ReducedReadLine("read1\tchr1\t100\t149");
		assertEquals("read1", forward.name());
		assertEquals("chr1", forward.chrom());
		assertEquals(100, forward.start());
		assertEquals(149, forward.end());
		assertTrue(forward.isForwardRead());

		// Start 500 lies above end 400, which marks a reverse read, so isForwardRead is false.
		assertFalse(new ReducedReadLine("read2\tchr2\t500\t400").isForwardRead());

		// An unmapped read keeps the "*" chromosome and zero positions and is still accepted.
		ReducedReadLine unmapped = new ReducedReadLine("read3\t*\t0\t0");
		assertEquals("*", unmapped.chrom());
		assertEquals(0, unmapped.end());
	}

	@Test
	void rejectsMalformedLines() {
		// A chromosome such as "1" fails the chromosome format, and a lone name has no chromosome
		// at all. A non-numeric or negative position fails the range format, and a missing start
		// or end raises RangeLimitNotFoundException.
		assertThrows(ChromosomeFormatException.class, () -> new ReducedReadLine("read1\t1\t100\t149"));
		assertThrows(ChromosomeNotFoundException.class, () -> new ReducedReadLine("read1"));
		assertThrows(RangeFormatException.class, () -> new ReducedReadLine("read1\tchr1\tx\t149"));
		assertThrows(RangeFormatException.class, () -> new ReducedReadLine("read1\tchr1\t-5\t149"));
		assertThrows(RangeFormatException.class, () -> new ReducedReadLine("read1\tchr1\t100\tx"));
		assertThrows(RangeFormatException.class, () -> new ReducedReadLine("read1\tchr1\t100\t-1"));
		assertThrows(RangeLimitNotFoundException.class, () -> new ReducedReadLine("read1\tchr1\t100"));
		assertThrows(RangeLimitNotFoundException.class, () -> new ReducedReadLine("read1\tchr1"));
	}
}
