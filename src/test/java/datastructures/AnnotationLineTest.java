/*
 * Tests of looking up annotation records in a TreeSet with a probe from AnnotationLine.targetLine.
 */
package datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * Checks that a probe from AnnotationLine.targetLine finds a stored record through the TreeSet's
 * ordering alone. ceiling and contains are expected to hit a record when the probe is on the same
 * chromosome and its range overlaps the record's, and to miss otherwise.
 */
class AnnotationLineTest {

	@Test
	void probeFindsOnlyOverlappingRecordOnSameChromosome() {
		TreeSet<AnnotationLine> annotation = new TreeSet<>();
		annotation.add(new AnnotationLine("NM_1\tchr1\t100\t200\tGENEA"));
		annotation.add(new AnnotationLine("NM_2\tchr1\t1000\t2000\tGENEB"));
		annotation.add(new AnnotationLine("NM_3\tchr2\t100\t200\tGENEC"));

		assertEquals("GENEA", annotation.ceiling(AnnotationLine.targetLine("chr1", 150, 160)).gene());
		// Partial overlap at either edge still matches: 900-1100 covers the start of 1000-2000,
		// and 1900-2100 covers its end.
		assertEquals("GENEB", annotation.ceiling(AnnotationLine.targetLine("chr1", 900, 1100)).gene());
		assertEquals("GENEB", annotation.ceiling(AnnotationLine.targetLine("chr1", 1900, 2100)).gene());
		// A probe that encloses the whole record, 50-250 around 100-200, also matches.
		assertEquals("GENEA", annotation.ceiling(AnnotationLine.targetLine("chr1", 50, 250)).gene());
		assertTrue(annotation.contains(AnnotationLine.targetLine("chr2", 150, 160)));

		// No match for an unknown chromosome, or for chr1 ranges that fall between the records or
		// after the last one.
		assertFalse(annotation.contains(AnnotationLine.targetLine("chr3", 150, 160)));
		assertFalse(annotation.contains(AnnotationLine.targetLine("chr1", 300, 400)));
		assertFalse(annotation.contains(AnnotationLine.targetLine("chr1", 3000, 4000)));
	}
}
