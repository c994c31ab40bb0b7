/*
 * Slot tables for four three-slot frames, in 600x600 drawable pixels. Row i of shapes and points
 * belongs to frameIds[i], and within a row slot k's outline and centre share index k; each outline
 * has five points, the last repeating the first. Lookups turn a drawable id into that row index.
 * Example: for R.drawable.trans3 (row 2), slot 0 is the left half, (0,0)-(300,600), with centre
 * (150, 300).
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The 3 Photo Collage frame table: four frames, each split into three slots. Points and polygons
 * are in the 0 to 600 pixels of the frame drawables.
 */
public class FrameTemplates2 {

    /**
     * Set by the editor's frame strip just before the frame callback reads it.
     */
    public static int selectedIndex = 0;
    /**
     * In the order of the frame server's category 7 list, which has as many entries.
     */
    public static final int[] frameIds = {
            R.drawable.trans1,
            R.drawable.trans2,
            R.drawable.trans3,
            R.drawable.trans4,
    };
    /**
     * text_font_12 opens the colour picker; the rest are frame textures.
     */
    public static int[] thumbnails = CollageMixerApp.textureIcons;

    // One closed outline per slot, in slot order.
    private static final float[][][][] shapes = {
            {// three columns
                    {{0, 0}, {200, 0}, {200, 600}, {0, 600}, {0, 0}},
                    {{200, 0}, {400, 0}, {400, 600}, {200, 600}, {200, 0}},
                    {{400, 0}, {600, 0}, {600, 600}, {400, 600}, {400, 0}},
            },
            {// three rows
                    {{0, 0}, {600, 0}, {600, 200}, {0, 200}, {0, 0}},
                    {{0, 200}, {600, 200}, {600, 400}, {0, 400}, {0, 200}},
                    {{0, 400}, {600, 400}, {600, 600}, {0, 600}, {0, 400}},
            },
            {// one on the left, two on the right
                    {{0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}},
                    {{300, 0}, {600, 0}, {600, 300}, {300, 300}, {300, 0}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}, {300, 300}},
            },
            {// one on top, two below
                    {{0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}, {0, 300}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}, {300, 300}},
            },
    };

    // The centre of each slot's outline.
    private final float[][][] points = {
            {{100, 300}, {300, 300}, {500, 300}},
            {{300, 100}, {300, 300}, {300, 500}},
            {{150, 300}, {450, 150}, {450, 450}},
            {{300, 150}, {150, 450}, {450, 450}},
    };

    /**
     * A linear search over four ids that returns the first match, or -1 for an unknown id.
     */
    private static int indexOf(int frameId) {
        for (int i = 0; i < frameIds.length; i++) {
            if (frameIds[i] == frameId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for an id that is not one of frameIds.
     */
    public static float[][][] getShapes(int frameId) {
        int index = indexOf(frameId);
        // Returns the table row itself, so a caller writing into it changes it for every later
        // lookup.
        return index < 0 ? null : shapes[index];
    }

    /**
     * An instance method because points is an instance field; each FrameTemplates2 builds its own
     * copy of that table.
     */
    public float[][] getPoints(int frameId) {
        int index = indexOf(frameId);
        // Same row index as getShapes, so centre k lies in the middle of outline k; null for an
        // unknown id.
        return index < 0 ? null : points[index];
    }
}
