/*
 * Checks that Dimensions.Companion.parse reads WIDTHxHEIGHT text, and that format appends its
 * argument to that text.
 */
package com.code.app.downloader.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DimensionsTest {
    @Test
    public void parseReadsWidthByHeightAndFallsBackToZero() {
        Dimensions hd = Dimensions.Companion.parse("1920x1080");
        assertEquals(1920, hd.getWidth());
        assertEquals(1080, hd.getHeight());
        assertEquals("1920x1080p", hd.format("p"));
        // Parts after the second are ignored. Text with no x, or with non-numeric parts, parses to
        // 0 by 0.
        assertEquals(new Dimensions(640, 360), Dimensions.Companion.parse("640x360x2"));
        assertEquals(new Dimensions(0, 0), Dimensions.Companion.parse("720p"));
        assertEquals(new Dimensions(0, 0), Dimensions.Companion.parse("axb"));
    }
}
