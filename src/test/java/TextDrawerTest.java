import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Draws with TextDrawer into MicroEmulator images and reads the pixels back. Each font cell is
 * filled with a colour of its own, so a drawn glyph's place and width can be read.
 */
public final class TextDrawerTest {
    private static final int WHITE = 0xFFFFFF;
    private static final char[][] ONE_ROW = {{'A', 'B', 'C'}};
    private static final int[][] TRIMS = {{1, 2}, {1, 2}, {1, 2}};

    @BeforeClass
    public static void startHost() {
        // Sets up MicroEmulator's device with no window and starts the real start MIDlet
        org.microemu.app.Headless.main(new String[] {"TextMidlet"});
    }

    private static int cellColour(int index) {
        // Index 0 gives 0x203040 and index 1 gives 0x406080; each cell used in these tests gets
        // its own non-white colour.
        return (index + 1) * 0x203040;
    }

    private static Image font(int columns, int rows, int cellW, int cellH) {
        Image font = Image.createImage(columns * cellW, rows * cellH);
        Graphics g = font.getGraphics();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                g.setColor(cellColour(r * columns + c));
                g.fillRect(c * cellW, r * cellH, cellW, cellH);
            }
        }
        return font;
    }

    /** The runs of one pixel row as {first x, width, colour}, white left out. */
    private static List<int[]> runs(Image image, int y) {
        int[] row = new int[image.getWidth()];
        image.getRGB(row, 0, row.length, 0, y, row.length, 1);
        List<int[]> runs = new ArrayList<int[]>();
        for (int x = 0; x < row.length; x++) {
            // Alpha is masked off so pixels compare with the plain RGB cell colours.
            int colour = row[x] & 0xFFFFFF;
            if (colour == WHITE) {
                continue;
            }
            int[] last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
            // A run grows only while the colour stays the same and the pixels touch, so
            // neighbouring glyphs stay separate runs.
            if (last != null && last[2] == colour && last[0] + last[1] == x) {
                last[1]++;
            } else {
                runs.add(new int[] {x, 1, colour});
            }
        }
        return runs;
    }

    private static int firstX(Image font, String str, int anchor) {
        Image target = Image.createImage(60, 60);
        TextDrawer.drawText(target.getGraphics(), 40, 0, anchor, font, str, TRIMS, ONE_ROW, 13);
        // The first run starts at the left edge of the first drawn glyph.
        return runs(target, 0).get(0)[0];
    }

    @Test
    public void drawsLeftAlignedGlyphsWithOnePixelGapsAndRestoresTheClip() {
        Image target = Image.createImage(60, 60);
        Graphics g = target.getGraphics();
        // This clip does not cover row 0, yet glyphs appear there, so drawText sets a clip of its
        // own and puts this one back afterwards.
        g.setClip(2, 3, 40, 20);
        TextDrawer.drawText(g, 5, 0, Graphics.LEFT, font(3, 1, 10, 14), "CAB", TRIMS, ONE_ROW, 13);
        List<int[]> runs = runs(target, 0);
        assertEquals(3, runs.size());
        // Trims {1, 2} leave 10 - 1 - 2 = 7 pixels, and each next glyph starts 7 + 1 further: 5,
        // 13, 21.
        assertArrayEquals(new int[] {5, 7, cellColour(2)}, runs.get(0));
        assertArrayEquals(new int[] {13, 7, cellColour(0)}, runs.get(1));
        assertArrayEquals(new int[] {21, 7, cellColour(1)}, runs.get(2));
        // Row 13 is the last row of a 14-high glyph.
        assertEquals(3, runs(target, 13).size());
        assertArrayEquals(new int[] {2, 3, 40, 20},
                new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()});
        assertEquals(14, UiConstants.glyphHeight);
    }

    @Test
    public void alignsByTheMeasuredWidthWithoutGaps() {
        Image font = font(3, 1, 10, 14);
        // "AB" measures 7 + 7 = 14
        assertEquals(33, firstX(font, "AB", Graphics.HCENTER));
        assertEquals(26, firstX(font, "AB", Graphics.RIGHT));
        // TOP | LEFT is laid out the same as LEFT.
        assertEquals(40, firstX(font, "AB", Graphics.TOP | Graphics.LEFT));
    }

    @Test
    public void spacesNewlinesAndMissingCharacters() {
        Image target = Image.createImage(60, 60);
        // A two-row font image, so a line steps by its height (28) and not by the glyph height
        TextDrawer.drawText(target.getGraphics(), 40, 0, Graphics.RIGHT, font(3, 2, 10, 14), "A B\nCxA",
                TRIMS, ONE_ROW, 13);
        // A space measures 3 and x nothing: 7 + 3 + 7 + 7 + 7 = 31 left of 40
        List<int[]> first = runs(target, 0);
        assertArrayEquals(new int[] {9, 7, cellColour(0)}, first.get(0));
        // B lands at 9 + 7 + 1 gap + 3 for the space = 20.
        assertArrayEquals(new int[] {20, 7, cellColour(1)}, first.get(1));
        // The next line starts at the start x again, one font-image height plus one lower
        assertEquals(0, runs(target, 28).size());
        List<int[]> second = runs(target, 29);
        assertEquals(2, second.size());
        assertArrayEquals(new int[] {9, 7, cellColour(2)}, second.get(0));
        assertArrayEquals(new int[] {17, 7, cellColour(0)}, second.get(1));
    }

    @Test
    public void eachGlyphTakesTheTrimsAtItsPlaceInTheTable() {
        Image target = Image.createImage(60, 60);
        char[][] table = {{'A', 'B', 'C'}, {'D', 'E', 'F'}};
        int[][] trims = {{0, 0}, {1, 1}, {2, 2}, {0, 3}, {2, 0}, {3, 3}};
        TextDrawer.drawText(target.getGraphics(), 40, 0, Graphics.RIGHT, font(3, 2, 10, 14), "BDEF", trims, table, 13);
        // Widths 8, 7, 8 and 4 measure 27, so the text starts at 40 - 27
        List<int[]> runs = runs(target, 0);
        // B takes the trims at its table place 1, so 10 - 1 - 1 = 8. The next glyphs start at 13 +
        // 8 + 1 = 22, 22 + 7 + 1 = 30 and 30 + 8 + 1 = 39.
        assertArrayEquals(new int[] {13, 8, cellColour(1)}, runs.get(0));
        assertArrayEquals(new int[] {22, 7, cellColour(3)}, runs.get(1));
        assertArrayEquals(new int[] {30, 8, cellColour(4)}, runs.get(2));
        assertArrayEquals(new int[] {39, 4, cellColour(5)}, runs.get(3));
    }

    @Test
    public void otherFontSizeGivesEightPixelCells() {
        Image target = Image.createImage(60, 60);
        char[][] table = {{'A', 'B'}, {'C', 'D'}};
        // All-zero trims keep the full 8-pixel width, so D starts at 8 + 1 = 9.
        TextDrawer.drawText(target.getGraphics(), 0, 0, Graphics.LEFT, font(2, 2, 8, 8), "BD", new int[4][2], table,
                7);
        // glyphHeight is read straight after the fontSize 7 call, which is expected to set it to
        // 8.
        assertEquals(8, UiConstants.glyphHeight);
        // Row 7 is the last glyph row for 8-pixel cells.
        List<int[]> runs = runs(target, 7);
        assertArrayEquals(new int[] {0, 8, cellColour(1)}, runs.get(0));
        assertArrayEquals(new int[] {9, 8, cellColour(3)}, runs.get(1));
        // The clip is 8 high, so the row of cells below B stays out
        assertEquals(0, runs(target, 8).size());
    }
}
