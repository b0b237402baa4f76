/**
 * Holds shared layout numbers, coordinate arrays and one string as public static fields that are
 * not final, so any code can read or reassign them at run time. The arrays are shared objects, so
 * a change to an element is seen by every reader of that field. glyphHeight works as a value
 * passed between calls rather than a fixed setting: TextDrawer.drawText sets it to 14 or 8 from
 * its font size, then reads it back for glyph row offsets and clip height, so the most recent
 * drawText call decides what other readers see. Its initial 14 matches the fontSize 13 setting.
 */
public final class UiConstants {
    public static int topMargin = 12;
    public static int baseOffset = -10;
    public static int wideSize = 100;
    public static int screenWidthHint = 280;
    public static int smallSpacing = 40;
    public static int midSize = 102;
    public static int thinBorder = 4;
    public static int itemHeight = 52;
    public static int iconSize = 16;
    public static int halfSize = 64;
    public static int padding = 10;
    public static int largeSize = 110;
    public static int panelOffset = 65;
    public static int tileSize = 32;
    public static int rowOffset = 74;
    public static int lineHeightSmall = 13;
    public static int doubleSpacing = 26;
    public static int bottomInset = 63;
    public static int labelWidth = 31;
    public static int glyphGap = 8;
    public static int buttonHeight = 88;
    public static int glyphGapSmall = 8;
    public static int labelHeight = 31;
    public static int columnWidth = 80;
    public static int columnHeight = 88;
    public static int cellSize = 80;
    public static int[] glyphBoundsForward = {64, 4, 111, 51};
    public static int[] glyphBoundsReverse = {64, 51, 111, 4};
    public static int[] offsetsLeftRight = {17, 51, 64, 98};
    public static int[] offsetsRightLeft = {17, 98, 64, 51};
    public static int[] offsetsMixedA = {64, 51, 111, 98};
    public static int[] offsetsMixedB = {64, 98, 111, 51};
    public static int thumbRadius = 15;
    public static int midPoint = 50;
    public static int seventyMark = 70;
    public static int eightyMark = 80;
    public static int hundredMark = 100;
    public static int oneTwentyMark = 120;
    public static int oneThirtyMark = 130;
    public static int seventyFiveMark = 75;
    public static int fiftyFiveMark = 55;
    public static int fortyFiveMark = 45;
    public static int k128Size = 128;
    public static int k102Size = 102;
    public static int m128Size = 128;
    public static int twentyGap = 20;
    public static int fortyGap = 40;
    public static int pos110 = 110;
    public static int seventeenGap = 17;
    public static int seventyThree = 73;
    public static int thirtySevenGap = 37;
    public static int fortyWidth = 40;
    public static int tenGap = 10;
    public static int twentyThreeGap = 23;
    public static int zeroOffset = 0;
    public static int glyphHeight = 14;
    public static int twentyHeight = 20;
    public static int sixteenHeight = 16;
    public static int tenStep = 10;
    public static int sevenStep = 7;
    public static int fortyStep = 40;
    public static int fiveStep = 5;
    public static int tenPad = 10;
    public static int fortySevenStep = 47;
    public static int tenMinor = 10;
    public static int thirtyStep = 30;
    public static int fortyFiveStep = 45;
    public static int sixtyFiveStep = 65;
    public static int eightyFiveStep = 85;
    public static int negThreeA = -3;
    public static int negThreeB = -3;
    public static int fiveOffset = 5;
    public static int negTwentyOffset = -20;
    public static int eightyWidth = 80;
    public static int sixtyHeight = 60;
    public static int sixtyFourHeight = 64;
    public static int ninetyFiveHeight = 95;
    public static int fifteenHeight = 15;
    public static int twentyThreeHeight = 23;
    public static int fifteenPad = 15;
    public static int oneFlag = 1;
    public static String separatorText = ":5";
}
