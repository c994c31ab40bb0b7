/*
 * Serves the slot geometry of three fixed frames, looked up by drawable id. Each lookup scans
 * layoutIds and uses the found index into the matching table. So layoutIds, shapePaths and
 * framePoints must stay in the same order and length. The static fields selectedIndex and
 * previewResIds are read and written directly by the editor.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Frame table of the Mix Photo Collage editor. layoutIds[k] is the frame of entry k of the frame
 * list (category 11), so the list must hold exactly as many frames, in this order. Slot points and
 * slot outlines are in the frames' 0 to 600 pixel square.
 */
public class TemplateLayouts {

    /** The frame last picked in the editor's strip; it indexes layoutIds and the frame list. */
    public static int selectedIndex = 0;

    public static final int[] layoutIds = {
            R.drawable.trans1,
            R.drawable.trans2,
            R.drawable.trans3,
    };

    /** Frame textures; text_font_12 is the entry that opens the colour picker. */
    public static int[] previewResIds = CollageMixerApp.textureIcons;

    /** One outline per slot: two halves side by side; a top half over two quarters; four quarters. */
    private static final float[][][][] shapePaths = {
            {
                    {{0, 0}, {300, 0}, {300, 600}, {0, 600}},
                    {{300, 0}, {600, 0}, {600, 600}, {300, 600}},
            },
            {
                    {{0, 0}, {600, 0}, {600, 300}, {0, 300}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}},
            },
            {
                    {{0, 0}, {300, 0}, {300, 300}, {0, 300}},
                    {{300, 0}, {600, 0}, {600, 300}, {300, 300}},
                    {{0, 300}, {300, 300}, {300, 600}, {0, 600}},
                    {{300, 300}, {600, 300}, {600, 600}, {300, 600}},
            },
    };

    /** One {x, y} point per slot, the centre of its outline; same order as shapePaths. */
    private final float[][][] framePoints = {
            {{150, 300}, {450, 300}},
            {{300, 150}, {150, 450}, {450, 450}},
            {{150, 150}, {450, 150}, {150, 450}, {450, 450}},
    };

    /** The slot outlines of a frame, or null for an id not in layoutIds. */
    public static float[][][] getShapePaths(int frameId) {
        // Returns the stored array itself, not a copy. For example, trans2 matches at i = 1 and
        // gives three outlines, with slot 0 being the top half from y 0 to 300.
        for (int i = 0; i < layoutIds.length; i++) {
            if (layoutIds[i] == frameId) {
                return shapePaths[i];
            }
        }
        return null;
    }

    /** The slot points of a frame, or null for an id not in layoutIds. */
    public final float[][] getFramePoints(int frameId) {
        // For example, trans3 matches at i = 2 and gives four points, the first {150, 150} being
        // the centre of the top left quarter.
        for (int i = 0; i < layoutIds.length; i++) {
            if (layoutIds[i] == frameId) {
                return framePoints[i];
            }
        }
        return null;
    }
}
