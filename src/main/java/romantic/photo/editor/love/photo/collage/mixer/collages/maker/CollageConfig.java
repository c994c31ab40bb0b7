/*
 * Holds process-wide static settings and lookup tables for the collage editor: a tag string, a
 * selection index, a preview bitmap, a 3 by 3 grid size, an ordered list of 28 integer pairs, and
 * two parallel tables of filter effects and their display names. Every field is static, so all
 * screens read and write the same values for as long as the process lives. Most fields are also
 * non-final and can be reassigned from anywhere.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.graphics.Bitmap;

public class CollageConfig {
    public static String appTag = "LoveCollage";
    public static int selectedIndex = 1;
    /**
     * Null until some caller stores a bitmap, so readers must handle null. A static reference
     * keeps the bitmap, and its pixel memory, reachable until the field is cleared.
     */
    public static Bitmap previewBitmap = null;
    /**
     * The grid defaults to 3 columns by 3 rows, 9 cells in all. Both are plain mutable ints with
     * no bounds check here.
     */
    public static int gridColumns = 3;
    public static int gridRows = 3;

    /**
     * Holds 28 ordered pairs of ints, each inner array exactly two values: the first ranges from 8
     * to 280 and the second from 45 to 511. The final modifier fixes only the outer reference, so
     * elements can still be changed in place.
     */
    public static final int[][] shapePoints = new int[][]{{145, 45}, {10, 365}, {8, 375},
            {8, 386}, {8, 400}, {10, 414}, {15, 426}, {19, 434}, {24, 445}, {31, 455}, {41, 466},
            {48, 473}, {57, 482}, {66, 488},
            {79, 496}, {92, 501}, {123, 511}, {156, 511}, {185, 506}, {212, 493},
            {241, 473}, {254, 455}, {268, 431}, {278, 409}, {280, 383},
            {274, 355}, {158, 87}, {150, 68}};

    /**
     * Holds 68 entries in a fixed order: 29 named effects from Original at index 0 to Toster at
     * index 28, then DXeffect1 to DXeffect39 at indices 29 to 67. Position is what any index-based
     * lookup relies on, so inserting an entry in the middle shifts every later index.
     */
    public static final FilterEffect[] filterEffects = new FilterEffect[]{
            FilterEffect.Original,
            FilterEffect.Sepia,
            FilterEffect.Saturate,
            FilterEffect.Contrast,
            FilterEffect.Sharpen,
            FilterEffect.Blur,
            FilterEffect.Gama,
            FilterEffect.Posterize,
            FilterEffect.Invert,
            FilterEffect.Alpha,
            FilterEffect.Brighten,
            FilterEffect.BoostRed,
            FilterEffect.Adjust,
            FilterEffect.Slumber,
            FilterEffect.Perpeta,
            FilterEffect.Greenish,
            FilterEffect.Expose,
            FilterEffect.EarlyBird,
            FilterEffect.Lomo,
            FilterEffect.Bluegreen,
            FilterEffect.Sepia2,
            FilterEffect.Pop1,
            FilterEffect.Pop2,
            FilterEffect.RedScale,
            FilterEffect.Anna1,
            FilterEffect.Anna2,
            FilterEffect.EarlyBird2,
            FilterEffect.Gray,
            FilterEffect.Toster,
            FilterEffect.DXeffect1,
            FilterEffect.DXeffect2,
            FilterEffect.DXeffect3,
            FilterEffect.DXeffect4,
            FilterEffect.DXeffect5,
            FilterEffect.DXeffect6,
            FilterEffect.DXeffect7,
            FilterEffect.DXeffect8,
            FilterEffect.DXeffect9,
            FilterEffect.DXeffect10,
            FilterEffect.DXeffect11,
            FilterEffect.DXeffect12,
            FilterEffect.DXeffect13,
            FilterEffect.DXeffect14,
            FilterEffect.DXeffect15,
            FilterEffect.DXeffect16,
            FilterEffect.DXeffect17,
            FilterEffect.DXeffect18,
            FilterEffect.DXeffect19,
            FilterEffect.DXeffect20,
            FilterEffect.DXeffect21,
            FilterEffect.DXeffect22,
            FilterEffect.DXeffect23,
            FilterEffect.DXeffect24,
            FilterEffect.DXeffect25,
            FilterEffect.DXeffect26,
            FilterEffect.DXeffect27,
            FilterEffect.DXeffect28,
            FilterEffect.DXeffect29,
            FilterEffect.DXeffect30,
            FilterEffect.DXeffect31,
            FilterEffect.DXeffect32,
            FilterEffect.DXeffect33,
            FilterEffect.DXeffect34,
            FilterEffect.DXeffect35,
            FilterEffect.DXeffect36,
            FilterEffect.DXeffect37,
            FilterEffect.DXeffect38,
            FilterEffect.DXeffect39
    };

    /**
     * Parallel to filterEffects: entry i labels filterEffects[i]; both are 68 long and in the same
     * order, and each label equals its constant's name, for example index 29 is DXeffect1 in both.
     * Adding or removing an effect means changing both arrays at the same position. Unlike
     * filterEffects, this field is not final, so the whole array can be replaced.
     */
    public static String[] filterNames = new String[]{
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",
            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",
            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39"
    };

}
