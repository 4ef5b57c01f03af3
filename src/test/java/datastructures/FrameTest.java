/*
 * Tests of frame overlap, overlap size and union.
 */
package datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Checks overlap in both directions, overlap size and union for Frame and ReadFrame. The expected
 * values fit a Frame built from a start and a length with an inclusive end. For example, Frame(10,
 * 5) covers 10 to 14 and Frame(14, 7) covers 14 to 20, so the two share the single position 14.
 */
class FrameTest {

	@Test
	void overlapAndUnion() {
		Frame left = new Frame(10, 5);
		Frame right = new Frame(14, 7);
		assertTrue(right.overlaps(left));
		assertTrue(left.overlaps(right));
		assertEquals(1, right.overlapSize(left));
		assertEquals(1, left.overlapSize(right));

		ReadFrame readLeft = new ReadFrame("r1", "chr1", 10, 14);
		ReadFrame readRight = new ReadFrame("r2", "chr1", 14, 20);
		assertTrue(readRight.overlaps(readLeft));
		assertEquals(1, readRight.overlapSize(readLeft));

		Frame far = new Frame(16, 3);
		assertFalse(left.overlaps(far));
		assertFalse(far.overlaps(left));
		// Frames 10-14 and 16-18 share nothing. The expected -1 equals the lower end 14, minus the
		// higher start 16, plus one.
		assertEquals(-1, left.overlapSize(far));

		Frame inner = new Frame(11, 2);
		assertTrue(left.overlaps(inner));
		assertTrue(inner.overlaps(left));
		assertEquals(2, left.overlapSize(inner));

		// The union spans from the lower start to the higher end and takes in the gap at 15: 10 to
		// 18, length 9.
		Frame union = left.unify(far);
		assertEquals(10, union.start());
		assertEquals(18, union.end());
		assertEquals(9, union.length());
	}
}
