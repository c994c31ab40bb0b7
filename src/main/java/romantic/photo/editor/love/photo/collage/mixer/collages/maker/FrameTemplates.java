package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * The Dual Photo Collage frame table: four frames, each split into two slots. Points and polygons
 * are in the 0 to 600 pixels of the frame drawables.
 */
public class FrameTemplates {

    /**
     * Set by the editor's frame strip just before the frame callback reads it.
     */
    public static int selectedFrame = 0;
    /**
     * In the order of the frame server's category 6 list, which has as many entries.
     */
    public static final int[] transitionIcons = {
            R.drawable.trans1,
            R.drawable.trans2,
            R.drawable.trans3,
            R.drawable.trans4,
    };
    /**
     * text_font_12 opens the colour picker; the rest are frame textures.
     */
    public static int[] textures = CollageMixerApp.textureIcons;
    // The texture strip's cells are numbered by their place in textures.
    public static int[] textureIds = textures;

    // One closed outline per slot, in slot order.
    private static final float[][][][] shapes = {
            {// two columns
                    {{0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}},
                    {{300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}},
            },
            {// two rows
                    {{0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}},
                    {{0, 300}, {600, 300}, {600, 600}, {0, 600}, {0, 300}},
            },
            {// a narrow column on the left, a wide one on the right
                    {{0, 0}, {200, 0}, {200, 600}, {0, 600}, {0, 0}},
                    {{200, 0}, {600, 0}, {600, 600}, {200, 600}, {200, 0}},
            },
            {// a narrow row on top, a wide one below
                    {{0, 0}, {600, 0}, {600, 200}, {0, 200}, {0, 0}},
                    {{0, 200}, {600, 200}, {600, 600}, {0, 600}, {0, 200}},
            },
    };

    // The centre of each slot's outline.
    private final float[][][] centers = {
            {{150, 300}, {450, 300}},
            {{300, 150}, {300, 450}},
            {{100, 300}, {400, 300}},
            {{300, 100}, {300, 400}},
    };

    private static int indexOf(int frameId) {
        for (int i = 0; i < transitionIcons.length; i++) {
            if (transitionIcons[i] == frameId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for an id that is not one of transitionIcons.
     */
    public static float[][][] getShapes(int frameId) {
        int index = indexOf(frameId);
        return index < 0 ? null : shapes[index];
    }

    public float[][] getCenters(int frameId) {
        int index = indexOf(frameId);
        return index < 0 ? null : centers[index];
    }
}
