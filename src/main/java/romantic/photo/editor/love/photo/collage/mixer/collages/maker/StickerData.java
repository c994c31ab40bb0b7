/*
 * Holds one shared set of sticker drawable arrays and one colour list. Every other public field is
 * only an alias of these, so each editor can use its own names. All aliases point to the same
 * array objects, not copies. A write into any element therefore shows under every name and in
 * every editor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The editors' sticker categories (drawable ids, in the order of the sticker dialog's tabs) and
 * the colour list of the text dialog's colour and background grids. Each editor names the same
 * arrays its own way; those names are listed per editor below.
 */
public class StickerData {

    /**
     * Each category holds three drawable ids in sticker order.
     */
    public static final int[] EMOJI = {R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3};
    public static final int[] SNAP = {R.drawable.sticker_snap1, R.drawable.sticker_snap2, R.drawable.sticker_snap3};
    public static final int[] LOVE = {R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3};
    public static final int[] EMOTICON = {R.drawable.sticker_emoticon1, R.drawable.sticker_emoticon2, R.drawable.sticker_emoticon3};
    public static final int[] FOOD = {R.drawable.sticker_food1, R.drawable.sticker_food2, R.drawable.sticker_food3};
    public static final int[] FLOWER = {R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3};
    public static final int[] HAND = {R.drawable.sticker_hand1, R.drawable.sticker_hand2, R.drawable.sticker_hand3};
    public static final int[] COMIC = {R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3};
    public static final int[] VECTOR = {R.drawable.sticker_vector1, R.drawable.sticker_vector2, R.drawable.sticker_vector3};
    public static final int[] FLAG = {R.drawable.sticker_flag1, R.drawable.sticker_flag2, R.drawable.sticker_flag3};
    public static final int[] FESTIVAL = {R.drawable.sticker_festival1, R.drawable.sticker_festival2, R.drawable.sticker_festival3};

    /**
     * Text colours and backgrounds as "#rrggbb". "#123123" opens the colour picker in the text
     * colour grid and means no background in the background grid; "#f2f1f0" opens the colour
     * picker in the background grid.
     */
    public static final String[] colors = {"#123123", "#f2f1f0", "#FFFFFF", "#000000", "#F44336",
            "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4", "#009688", "#4CAF50", "#CDDC39",
            "#FFEB3B", "#FF9800", "#795548", "#9E9E9E", "#607D8B"};

    // The grid a sticker dialog opens on is the emoji set.
    // PhotoCollageActivity
    public static final int[] stickerItems = EMOJI, stickerSetA = EMOJI, stickerSetB = SNAP, stickerSetC = LOVE,
            stickerSetD = EMOTICON, stickerSetE = FOOD, stickerSetF = FLOWER, stickerSetG = HAND, stickerSetH = COMIC,
            stickerSetI = VECTOR, stickerSetJ = FLAG, stickerSetK = FESTIVAL;
    // CollageEditorActivity, CollageEditorActivity6, TextEditActivity
    public static final int[] stickers = EMOJI;
    /**
     * Each editor's own colour alias, like list, ALL, textItems, swatchItems and ITEMS, is this
     * same colors array.
     */
    public static final String[] list = colors;
    // CollageEditorActivity2
    public static final int[] defaultStickers = EMOJI, firstItems = FLAG, secondItems = FESTIVAL;
    public static final String[] ALL = colors;
    // CollageEditorActivity3 (and CollageEditorActivity's emoji tab)
    public static final int[] items = EMOJI, stickersA = EMOJI, stickersB = SNAP, stickersC = LOVE, stickersD = EMOTICON,
            stickersE = FOOD, stickersF = FLOWER, stickersG = HAND, stickersH = COMIC, stickersI = VECTOR,
            stickersJ = FLAG, stickersK = FESTIVAL;
    public static final String[] textItems = colors;
    // CollageEditorActivity4
    public static final int[] emojiStickers = EMOJI, firstStickers = EMOJI, secondStickers = SNAP, thirdStickers = LOVE,
            fourthStickers = EMOTICON, fifthStickers = FOOD, sixthStickers = FLOWER, seventhStickers = HAND,
            eighthStickers = COMIC, ninthStickers = VECTOR, tenthStickers = FLAG, eleventhStickers = FESTIVAL;
    // CollageEditorActivity5
    public static final int[] stickerSet1 = EMOJI, stickerSet2 = SNAP, stickerSet3 = LOVE, stickerSet4 = EMOTICON,
            stickerSet5 = FOOD, stickerSet6 = FLOWER, stickerSet7 = HAND, stickerSet8 = COMIC, stickerSet9 = VECTOR,
            stickerSet10 = FLAG, stickerSet11 = FESTIVAL;
    public static final String[] swatchItems = colors;
    // CollageEditorActivity6
    public static final int[] stickers1 = EMOJI, stickers2 = SNAP, stickers3 = LOVE, stickers4 = EMOTICON,
            stickers5 = FOOD, stickers6 = FLOWER, stickers7 = HAND, stickers8 = COMIC;
    // TextEditActivity
    public static final int[] GROUP_ONE = EMOJI, GROUP_TWO = SNAP, GROUP_THREE = LOVE, GROUP_FOUR = EMOTICON,
            GROUP_FIVE = FOOD, GROUP_SIX = FLOWER, GROUP_SEVEN = HAND, GROUP_EIGHT = COMIC, GROUP_NINE = VECTOR,
            GROUP_TEN = FLAG, GROUP_ELEVEN = FESTIVAL;
    public static final String[] ITEMS = colors;
}
