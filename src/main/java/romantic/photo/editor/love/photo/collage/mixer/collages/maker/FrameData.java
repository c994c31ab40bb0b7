/*
 * Slot tables for four five-slot frames, in 600x600 drawable pixels. Row i of vertices and
 * positions belongs to frameIds[i], and within a row slot k's outline and centre share index k;
 * each outline lists four corners without repeating the first. Lookups turn a drawable id into
 * that row index. Example: for R.drawable.trans2 (row 1), slot 3 has outline (0,300)-(300,600) and
 * centre (150, 450).
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The 5 Photo Collage frame table: four frames, each split into five slots. Points and polygons
 * are in the 0 to 600 pixels of the frame drawables.
 */
public class FrameData {

    /**
     * Set by the editor's frame strip just before the frame callback reads it.
     */
    public static int selectedIndex = 0;
    /**
     * In the order of the frame server's category 9 list, which has as many entries.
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
    public static int[] textureIds = CollageMixerApp.textureIcons;

    // One closed outline per slot, in slot order.
    private static final float[][][][] vertices = {
            {// two on top, three below
                    {{0, 0}, {300, 0}, {300, 300}, {0, 300}},
                    {{300, 0}, {600, 0}, {600, 300}, {300, 300}},
                    {{0, 300}, {200, 300}, {200, 600}, {0, 600}},
                    {{200, 300}, {400, 300}, {400, 600}, {200, 600}},
                    {{400, 300}, {600, 300}, {600, 600}, {400, 600}},
            },
            {// three on top, two below
                    {{0, 0}, {200, 0}, {200, 300}, {0, 300}},
                    {{200, 0}, {400, 0}, {400, 300}, {200, 300}},
                    {{400, 0}, {600, 0}, {600, 300}, {400, 300}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}},
            },
            {// two on the left, three on the right
                    {{0, 0}, {300, 0}, {300, 300}, {0, 300}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}},
                    {{300, 0}, {600, 0}, {600, 200}, {300, 200}},
                    {{300, 200}, {600, 200}, {600, 400}, {300, 400}},
                    {{300, 400}, {600, 400}, {600, 600}, {300, 600}},
            },
            {// five columns
                    {{0, 0}, {120, 0}, {120, 600}, {0, 600}},
                    {{120, 0}, {240, 0}, {240, 600}, {120, 600}},
                    {{240, 0}, {360, 0}, {360, 600}, {240, 600}},
                    {{360, 0}, {480, 0}, {480, 600}, {360, 600}},
                    {{480, 0}, {600, 0}, {600, 600}, {480, 600}},
            },
    };

    // The centre of each slot's outline.
    private final float[][][] positions = {
            {{150, 150}, {450, 150}, {100, 450}, {300, 450}, {500, 450}},
            {{100, 150}, {300, 150}, {500, 150}, {150, 450}, {450, 450}},
            {{150, 150}, {150, 450}, {450, 100}, {450, 300}, {450, 500}},
            {{60, 300}, {180, 300}, {300, 300}, {420, 300}, {540, 300}},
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
    public static float[][][] getVertices(int frameId) {
        int index = indexOf(frameId);
        // Returns the table row itself, so a caller writing into it changes it for every later
        // lookup.
        return index < 0 ? null : vertices[index];
    }

    /**
     * An instance method because positions is an instance field; every FrameData builds its own
     * copy of that table.
     */
    public float[][] getPositions(int frameId) {
        int index = indexOf(frameId);
        // Same row index as getVertices, so centre k lies in the middle of outline k; null for an
        // unknown id.
        return index < 0 ? null : positions[index];
    }
}
