/*
 * Serves the slot geometry of four fixed collage frames, looked up by frame drawable id. indexOf
 * maps an id to its row in frameIds, and that row selects the matching entry in both clipPoints
 * and framePositions. So all three tables must stay in the same order and have the same length.
 * selectedId and textures are shared static state that the editor reads and writes directly.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The 4 Photo Collage frame table: four frames, each split into four slots. Points and polygons
 * are in the 0 to 600 pixels of the frame drawables.
 */
public class ImageResources {

    /**
     * Set by the editor's frame strip just before the frame callback reads it.
     */
    public static int selectedId = 0;
    /**
     * In the order of the frame server's category 8 list, which has as many entries.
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
    public static int[] textures = CollageMixerApp.textureIcons;

    // One closed outline per slot, in slot order.
    private static final float[][][][] clipPoints = {
            {// two by two
                    {{0, 0}, {300, 0}, {300, 300}, {0, 300}, {0, 0}},
                    {{300, 0}, {600, 0}, {600, 300}, {300, 300}, {300, 0}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}, {0, 300}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}, {300, 300}},
            },
            {// four columns
                    {{0, 0}, {150, 0}, {150, 600}, {0, 600}, {0, 0}},
                    {{150, 0}, {300, 0}, {300, 600}, {150, 600}, {150, 0}},
                    {{300, 0}, {450, 0}, {450, 600}, {300, 600}, {300, 0}},
                    {{450, 0}, {600, 0}, {600, 600}, {450, 600}, {450, 0}},
            },
            {// four rows
                    {{0, 0}, {600, 0}, {600, 150}, {0, 150}, {0, 0}},
                    {{0, 150}, {600, 150}, {600, 300}, {0, 300}, {0, 150}},
                    {{0, 300}, {600, 300}, {600, 450}, {0, 450}, {0, 300}},
                    {{0, 450}, {600, 450}, {600, 600}, {0, 600}, {0, 450}},
            },
            {// one on top, three below
                    {{0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}},
                    {{0, 300}, {200, 300}, {200, 600}, {0, 600}, {0, 300}},
                    {{200, 300}, {400, 300}, {400, 600}, {200, 600}, {200, 300}},
                    {{400, 300}, {600, 300}, {600, 600}, {400, 600}, {400, 300}},
            },
    };

    // The centre of each slot's outline.
    private final float[][][] framePositions = {
            {{150, 150}, {450, 150}, {150, 450}, {450, 450}},
            {{75, 300}, {225, 300}, {375, 300}, {525, 300}},
            {{300, 75}, {300, 225}, {300, 375}, {300, 525}},
            {{300, 150}, {100, 450}, {300, 450}, {500, 450}},
    };

    /**
     * Does a linear search of the four ids and returns the first match. It returns -1 for any
     * other id, which both getters turn into null.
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
    public static float[][][] getClipPoints(int frameId) {
        int index = indexOf(frameId);
        // Returns the stored array itself, not a copy, so a caller writing into it changes the
        // table for every later call. For example, trans3 gives index 2, the four rows. Slot 1
        // there is the closed five-point outline from y 150 to y 300.
        return index < 0 ? null : clipPoints[index];
    }

    public float[][] getFramePositions(int frameId) {
        int index = indexOf(frameId);
        // Unlike getClipPoints this is an instance method, because framePositions is not static.
        // For example, trans4 gives index 3, and its second point {100, 450} is the centre of the
        // left lower slot, which runs from x 0 to 200 and y 300 to 600.
        return index < 0 ? null : framePositions[index];
    }
}
