/*
 * Offers more alias names for StickerData's category arrays. Every field refers to the same array
 * as its StickerData original, never a copy.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The sticker categories of StickerData under the names CollageEditorActivity (OPTION_n, from the
 * snap tab on), CollageEditorActivity5 (its first grid) and CollageEditorActivity6 (its last three
 * tabs) use.
 */
public class StickerOptions {

    public static final int[] OPTION_1 = StickerData.SNAP, OPTION_2 = StickerData.LOVE, OPTION_3 = StickerData.EMOTICON,
            OPTION_5 = StickerData.FOOD, OPTION_6 = StickerData.FLOWER, OPTION_7 = StickerData.HAND,
            OPTION_8 = StickerData.COMIC, OPTION_9 = StickerData.VECTOR, OPTION_10 = StickerData.FLAG,
            OPTION_11 = StickerData.FESTIVAL;
    /**
     * This is the emoji set, the same array as StickerData.EMOJI.
     */
    public static final int[] stickerIcons = StickerData.EMOJI;
    /**
     * These three alias the last three categories in tab order: vector, flag and festival.
     */
    public static final int[] FIRST_OPTION = StickerData.VECTOR, SECOND_OPTION = StickerData.FLAG,
            THIRD_OPTION = StickerData.FESTIVAL;
}
