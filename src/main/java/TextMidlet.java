/*
 * Draws each character of CHARS into a font image with the device's default font, one 10-by-14
 * cell per character, and records trims for each glyph. A canvas then paints several strings with
 * TextDrawer.drawText, passing the same image, trims and table. Trims are indexed row * 13 +
 * column, so every table row must hold thirteen characters.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The start: makes a font image from the device font and shows strings drawn with TextDrawer.
 */
public final class TextMidlet extends MIDlet {
    /**
     * Each row is exactly thirteen long, matching the 13 columns used for the image width and the
     * trim index.
     */
    private static final char[][] CHARS = {"ABCDEFGHIJKLM".toCharArray(), "NOPQRSTUVWXYZ".toCharArray(),
            "0123456789.,!".toCharArray()};

    protected void startApp() {
        // The project ships no font image, so one is drawn here in 10-by-14 cells, the fontSize 13 size
        final Image fontImage = Image.createImage(13 * 10, CHARS.length * 14);
        final int[][] trims = new int[13 * CHARS.length][];
        Graphics fg = fontImage.getGraphics();
        Font font = Font.getDefaultFont();
        fg.setFont(font);
        fg.setColor(0x000000);
        for (int r = 0; r < CHARS.length; r++) {
            for (int c = 0; c < CHARS[r].length; c++) {
                fg.drawChar(CHARS[r][c], c * 10, r * 14, Graphics.TOP | Graphics.LEFT);
                // Trim {0, 10 - charWidth} leaves the glyph its own width; a character 6 pixels
                // wide gets {0, 4}, so 10 - 0 - 4 = 6.
                trims[r * 13 + c] = new int[] {0, 10 - font.charWidth(CHARS[r][c])};
            }
        }
        Display.getDisplay(this).setCurrent(new Canvas() {
            protected void paint(Graphics g) {
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                int m = UiConstants.padding;
                int y = m;
                TextDrawer.drawText(g, m, y, Graphics.LEFT, fontImage, "HELLO WORLD", trims, CHARS, 13);
                // Each call draws a single line, so y moves down by one glyph height plus the
                // padding.
                y += UiConstants.glyphHeight + m;
                TextDrawer.drawText(g, getWidth() / 2, y, Graphics.HCENTER, fontImage, "CENTRED 123", trims, CHARS, 13);
                y += UiConstants.glyphHeight + m;
                TextDrawer.drawText(g, getWidth() - m, y, Graphics.RIGHT, fontImage, "RIGHT!", trims, CHARS, 13);
                y += UiConstants.glyphHeight + m;
                // Lower-case letters are not in the table, so drawText skips them
                TextDrawer.drawText(g, m, y, Graphics.LEFT, fontImage, "Lower Case", trims, CHARS, 13);
                y += UiConstants.glyphHeight + m;
                TextDrawer.drawText(g, m, y, Graphics.LEFT, fontImage, "TWO LINES,\nSECOND 2.", trims, CHARS, 13);
            }
        });
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
