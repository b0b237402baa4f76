/*
 * Draws a string from a bitmap font by finding each character in a grid table and clipping one
 * font image down to that glyph's trimmed cell. A first pass measures the width for alignment, and
 * a second pass draws with the same lookup. Glyph height passes through the shared
 * UiConstants.glyphHeight, and the caller's clip is saved and then restored around the drawing.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextDrawer {
    public static void drawText(Graphics g, int x, int y, int anchor, Image fontImage, String str, int[][] trims,
            char[][] charTable, int fontSize) {
        // The clip is saved here because each glyph drawn below replaces it.
        int oldClipX = g.getClipX();
        int oldClipY = g.getClipY();
        int oldClipW = g.getClipWidth();
        int oldClipH = g.getClipHeight();
        // This overwrites the shared glyph height for every later reader: 14 when fontSize is 13,
        // otherwise 8.
        UiConstants.glyphHeight = (fontSize == 13) ? 14 : 8;
        int drawCharW = (fontSize == 13) ? 10 : 8;
        // Measure the string width to apply the horizontal alignment
        int len = 0;
        for (int t = 0; t < str.length(); t++) {
            char ch = str.charAt(t);
            int i = -1;
            int j = -1;
            if (ch == ' ') {
                len += 3;
            } else if (ch != '\n') {
                // Find the glyph's column (i) and row (j) in the character table
                for (int r = 0; r < charTable.length; r++) {
                    for (int c = 0; c < charTable[r].length; c++) {
                        if (charTable[r][c] == ch) {
                            i = c;
                            j = r;
                            break;
                        }
                    }
                    if (i != -1) {
                        break;
                    }
                }
                if (i != -1) {
                    // trims is indexed row-major over the table width. Example with fontSize 13,
                    // row 1, column 2 and five columns: entry 7, and trims {1,2} gives sx1 = 21,
                    // sx2 = 28, width 7.
                    int sx1 = (drawCharW * i) + trims[j * charTable[0].length + i][0];
                    int sx2 = (drawCharW * i) + drawCharW - trims[j * charTable[0].length + i][1];
                    len += (sx2 - sx1);
                }
            }
        }
        int cx = x;
        int cy = y;
        // Only an anchor exactly equal to HCENTER or RIGHT shifts x; any other value, including
        // combined flags, keeps x as the left edge. The width sums every line, because newlines
        // add nothing to it.
        if (anchor == Graphics.HCENTER) {
            cx -= (len >> 1);
        } else if (anchor == Graphics.RIGHT) {
            cx -= len;
        }
        int startx = cx;
        for (int k = 0; k < str.length(); k++) {
            char ch = str.charAt(k);
            int i = -1;
            int j = -1;
            if (ch == ' ') {
                cx += 3;
            } else if (ch == '\n') {
                // A newline returns to the aligned start column of the first line.
                cy += fontImage.getHeight() + 1;
                cx = startx;
            } else {
                for (int r = 0; r < charTable.length; r++) {
                    for (int c = 0; c < charTable[r].length; c++) {
                        if (charTable[r][c] == ch) {
                            i = c;
                            j = r;
                            break;
                        }
                    }
                    if (i != -1) {
                        break;
                    }
                }
                // A character absent from the table draws nothing and does not move cx.
                if (i != -1) {
                    int sx1 = (drawCharW * i) + trims[j * charTable[0].length + i][0];
                    int sx2 = (drawCharW * i) + drawCharW - trims[j * charTable[0].length + i][1];
                    int sy1 = UiConstants.glyphHeight * j;
                    // Clip to the glyph cell and draw the font image shifted under it
                    g.setClip(cx, cy, sx2 - sx1, UiConstants.glyphHeight);
                    g.drawImage(fontImage, cx - sx1, cy - sy1, 0);
                    // Each glyph advances by its trimmed width plus a one-pixel gap.
                    cx += ((sx2 - sx1) + 1);
                }
            }
        }
        g.setClip(oldClipX, oldClipY, oldClipW, oldClipH);
    }
}
