/*
 * Holds lookup tables that link each transition drawable to a frame size and a clip outline, along
 * with a texture drawable list and two static selection fields. transitionIcons lists the 135
 * transition ids in order. Both lookup methods turn an id into a table row through an explicit
 * switch rather than by searching that array, so the switch cases, the icon order and the row
 * order must be kept in step by hand. getMaskByResId is static and needs no instance.
 * getSizeByResId reads an instance field, so callers must hold a CollageApplication3 object. Any
 * id without a case makes either method return null, and returned arrays are the stored ones, not
 * copies.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Application;

/**
 * Extends Application but overrides no lifecycle method. The static tables and the mask outline
 * are built once, when the class is loaded. defaultSizes is an instance field, so it is built
 * again for each object at construction time, and only getSizeByResId reads it.
 */
public class CollageApplication3 extends Application {
    /**
     * Static and mutable, so a value written from any screen is visible to all other code in the
     * same process. It keeps that value until it is overwritten or the process restarts. There is
     * no synchronization, so writes from different threads are not ordered with respect to each
     * other. It starts as an empty string.
     */
    public static String selectedName = "";
    /**
     * Shares the process-wide lifetime and the lack of synchronization of selectedName. It starts
     * at 0, which is a valid first index for every array declared in this class. It is not checked
     * against any array length here, so code that uses it as an index must keep it in range
     * itself.
     */
    public static int selectedIndex = 0;

    /**
     * Ordered list of 135 drawable ids: trans1 sits at index 0 and trans135 at index 134. Index i
     * lines up with defaultSizes[i] only because getSizeByResId maps transN to row N-1 case by
     * case; nothing ties the two together automatically. The array is final, but its elements can
     * still be written. Replacing one would not change either switch, since both match on the R
     * ids themselves and not on this array.
     */
    public static final int[] transitionIcons = {
            R.drawable.trans1,
            R.drawable.trans2,
            R.drawable.trans3,
            R.drawable.trans4,
            R.drawable.trans5,
            R.drawable.trans6,
            R.drawable.trans7,
            R.drawable.trans8,
            R.drawable.trans9,
            R.drawable.trans10,
            R.drawable.trans11,
            R.drawable.trans12,
            R.drawable.trans13,
            R.drawable.trans14,
            R.drawable.trans15,
            R.drawable.trans16,
            R.drawable.trans17,
            R.drawable.trans18,
            R.drawable.trans19,
            R.drawable.trans20,
            R.drawable.trans21,
            R.drawable.trans22,
            R.drawable.trans23,
            R.drawable.trans24,
            R.drawable.trans25,
            R.drawable.trans26,
            R.drawable.trans27,
            R.drawable.trans28,
            R.drawable.trans29,
            R.drawable.trans30,
            R.drawable.trans31,
            R.drawable.trans32,
            R.drawable.trans33,
            R.drawable.trans34,
            R.drawable.trans35,
            R.drawable.trans36,
            R.drawable.trans37,
            R.drawable.trans38,
            R.drawable.trans39,
            R.drawable.trans40,
            R.drawable.trans41,
            R.drawable.trans42,
            R.drawable.trans43,
            R.drawable.trans44,
            R.drawable.trans45,
            R.drawable.trans46,
            R.drawable.trans47,
            R.drawable.trans48,
            R.drawable.trans49,
            R.drawable.trans50,
            R.drawable.trans51,
            R.drawable.trans52,
            R.drawable.trans53,
            R.drawable.trans54,
            R.drawable.trans55,
            R.drawable.trans56,
            R.drawable.trans57,
            R.drawable.trans58,
            R.drawable.trans59,
            R.drawable.trans60,
            R.drawable.trans61,
            R.drawable.trans62,
            R.drawable.trans63,
            R.drawable.trans64,
            R.drawable.trans65,
            R.drawable.trans66,
            R.drawable.trans67,
            R.drawable.trans68,
            R.drawable.trans69,
            R.drawable.trans70,
            R.drawable.trans71,
            R.drawable.trans72,
            R.drawable.trans73,
            R.drawable.trans74,
            R.drawable.trans75,
            R.drawable.trans76,
            R.drawable.trans77,
            R.drawable.trans78,
            R.drawable.trans79,
            R.drawable.trans80,
            R.drawable.trans81,
            R.drawable.trans82,
            R.drawable.trans83,
            R.drawable.trans84,
            R.drawable.trans85,
            R.drawable.trans86,
            R.drawable.trans87,
            R.drawable.trans88,
            R.drawable.trans89,
            R.drawable.trans90,
            R.drawable.trans91,
            R.drawable.trans92,
            R.drawable.trans93,
            R.drawable.trans94,
            R.drawable.trans95,
            R.drawable.trans96,
            R.drawable.trans97,
            R.drawable.trans98,
            R.drawable.trans99,
            R.drawable.trans100,
            R.drawable.trans101,
            R.drawable.trans102,
            R.drawable.trans103,
            R.drawable.trans104,
            R.drawable.trans105,
            R.drawable.trans106,
            R.drawable.trans107,
            R.drawable.trans108,
            R.drawable.trans109,
            R.drawable.trans110,
            R.drawable.trans111,
            R.drawable.trans112,
            R.drawable.trans113,
            R.drawable.trans114,
            R.drawable.trans115,
            R.drawable.trans116,
            R.drawable.trans117,
            R.drawable.trans118,
            R.drawable.trans119,
            R.drawable.trans120,
            R.drawable.trans121,
            R.drawable.trans122,
            R.drawable.trans123,
            R.drawable.trans124,
            R.drawable.trans125,
            R.drawable.trans126,
            R.drawable.trans127,
            R.drawable.trans128,
            R.drawable.trans129,
            R.drawable.trans130,
            R.drawable.trans131,
            R.drawable.trans132,
            R.drawable.trans133,
            R.drawable.trans134,
            R.drawable.trans135,
    };
    /**
     * Thirty-six drawable ids. Index 0 is text_font_12, and indices 1 to 35 are lovetextures1 to
     * lovetextures35, so lovetexturesN sits at index N. The field is not final, so the whole array
     * can be replaced at run time. Neither lookup method has a case for any of these ids, so
     * passing one to getSizeByResId or getMaskByResId returns null.
     */
    public static int[] textureIcons = {R.drawable.text_font_12, R.drawable.lovetextures1, R.drawable.lovetextures2, R.drawable.lovetextures3, R.drawable.lovetextures4, R.drawable.lovetextures5, R.drawable.lovetextures6, R.drawable.lovetextures7, R.drawable.lovetextures8, R.drawable.lovetextures9, R.drawable.lovetextures10,
            R.drawable.lovetextures11, R.drawable.lovetextures12, R.drawable.lovetextures13, R.drawable.lovetextures14, R.drawable.lovetextures15, R.drawable.lovetextures16, R.drawable.lovetextures17, R.drawable.lovetextures18, R.drawable.lovetextures19,
            R.drawable.lovetextures20, R.drawable.lovetextures21, R.drawable.lovetextures22, R.drawable.lovetextures23, R.drawable.lovetextures24, R.drawable.lovetextures25,
            R.drawable.lovetextures26, R.drawable.lovetextures27, R.drawable.lovetextures28, R.drawable.lovetextures29, R.drawable.lovetextures30, R.drawable.lovetextures31,
            R.drawable.lovetextures32, R.drawable.lovetextures33, R.drawable.lovetextures34, R.drawable.lovetextures35};

    // One size entry per transition frame, in the order of transitionIcons.
    public final float[][][] defaultSizes = {
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{250,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{430,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{362,300}},
            {{300,300}},
            {{232,295}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{280,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{310,207}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{257,314}},
            {{393,206}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,361}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,443}},
            {{402,439}},
            {{300,278}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{336,303}},
            {{300,300}},
            {{300,300}},
            {{287,278}},
            {{330,300}},
            {{302,185}},
            {{415,420}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{441,428}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{330,330}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{294,423}},
            {{263,216}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{373,161}},
            {{300,300}},
            {{300,300}},
            {{291,360}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{330,255}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{362,300}},
            {{300,300}},
            {{232,295}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{362,300}},
            {{300,300}},
            {{232,295}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{362,300}},
            {{300,300}},
            {{232,295}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{300,300}},
            {{362,300}},
    };
    // Only the first mask is filled in; every transition frame shares it.
    public static final float[][][][] maskPoints = new float[135][][][];

    static {
        // Stores one outline made of five points: (600,600), (600,0), (0,0), (0,600), and back to
        // (600,600). It walks the corners of a 600 by 600 square, and the repeated first point
        // closes the loop. The outermost array has one element, so the mask is a list that holds a
        // single outline. The block runs once at class load, after the 135-slot array above is
        // allocated, because static initializers run in textual order. Every other slot of
        // maskPoints stays null.
        maskPoints[0] = new float[][][]{{{600, 600}, {600f, 0f}, {0f, 0f}, {0f, 600}, {600, 600}}};
    }

    /**
     * Maps a transition drawable id to its mask outline. Each id from trans1 to trans135 has its
     * own case, and every case yields maskPoints[0], so all 135 transitions get the same 600 by
     * 600 square. The method is static, so it can be called without the Application object. The
     * returned value is the stored array itself, shared by every caller.
     */
    public static float[][][] getMaskByResId(int resId) {
        // Stays null for any id that no case matches, such as a texture id from textureIcons, 0,
        // or an id added to transitionIcons without a matching case. The null reaches the caller
        // unchanged, because no default branch replaces it.
        float[][][] result = null;
        // A switch on int resource ids runs in constant time regardless of which id is passed. A
        // new transition drawable needs its own case here. Adding it to transitionIcons alone
        // would make this method return null for it.
        switch (resId) {
            // Each case body, here and below, reads slot 0. Slots 1 through 134 of maskPoints are
            // never read by this method, so leaving them null does not affect its result. If a
            // case is changed to point at a different slot, that slot must be filled in the static
            // block first, or the method returns null for that id.
            case R.drawable.trans1: {
                result = maskPoints[0];
                break;
            }
            // Same result as the trans1 case: the single shared outline in maskPoints[0].
            case R.drawable.trans2: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans3: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans4: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans5: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans6: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans7: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans8: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans9: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans10: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans11: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans12: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans13: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans14: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans15: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans16: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans17: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans18: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans19: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans20: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans21: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans22: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans23: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans24: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans25: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans26: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans27: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans28: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans29: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans30: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans31: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans32: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans33: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans34: {
                result = maskPoints[0];
                break;
            }
            // trans35 also resolves to maskPoints[0], even though its size row differs from the
            // 300 by 300 default. Mask and size are looked up independently, and this method does
            // not scale the outline to fit the size.
            case R.drawable.trans35: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans36: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans37: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans38: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans39: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans40: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans41: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans42: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans43: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans44: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans45: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans46: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans47: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans48: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans49: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans50: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans51: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans52: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans53: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans54: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans55: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans56: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans57: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans58: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans59: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans60: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans61: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans62: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans63: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans64: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans65: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans66: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans67: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans68: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans69: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans70: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans71: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans72: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans73: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans74: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans75: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans76: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans77: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans78: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans79: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans80: {
                result = maskPoints[0];
                break;
            }
            // trans81 follows the same pattern: every transition case assigns maskPoints[0], so
            // changing that one slot changes the mask for all 135 transitions at once.
            case R.drawable.trans81: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans82: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans83: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans84: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans85: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans86: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans87: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans88: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans89: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans90: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans91: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans92: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans93: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans94: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans95: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans96: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans97: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans98: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans99: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans100: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans101: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans102: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans103: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans104: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans105: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans106: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans107: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans108: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans109: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans110: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans111: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans112: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans113: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans114: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans115: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans116: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans117: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans118: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans119: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans120: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans121: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans122: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans123: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans124: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans125: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans126: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans127: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans128: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans129: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans130: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans131: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans132: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans133: {
                result = maskPoints[0];
                break;
            }
            case R.drawable.trans134: {
                result = maskPoints[0];
                break;
            }
            // Last case of the range. trans135 corresponds to index 134 in transitionIcons and
            // still receives the shared slot 0.
            case R.drawable.trans135: {
                result = maskPoints[0];
                break;
            }

        }

        // Returns a reference to the array held in maskPoints[0], not a copy. A caller that writes
        // into the points changes the outline seen by every later call for every transition id,
        // for as long as the class stays loaded.
        return result;
    }
    /**
     * Maps a transition drawable id to its size row by reading defaultSizes[N-1] for transN. The
     * method is an instance method because defaultSizes is an instance field, so it needs a
     * CollageApplication3 object. Each object carries its own copy of the table. Writes into a
     * returned row persist for that object but do not reach another instance. It is final, so
     * subclasses cannot override the mapping.
     */
    public final float[][] getSizeByResId(int resId) {
        // Null is returned for any id outside trans1..trans135, including every id in
        // textureIcons. A caller that immediately reads result[0][0] would throw
        // NullPointerException for such an id, so it must check the result first.
        float[][] result = null;
        // Each case hard-codes its row index as one less than the number in the drawable name. The
        // rows of defaultSizes must therefore stay in the same order as the names
        // trans1..trans135. Inserting or removing a row shifts every later transition onto the
        // wrong size.
        switch (resId) {
            // trans1 reads row 0, which holds the single pair {300,300}. Most rows in the table
            // carry this same pair, so most transitions share that default size.
            case R.drawable.trans1: {
                result = defaultSizes[0];
                break;
            }
            // trans2 reads row 1, again the default pair {300,300}. Each row is a separate array,
            // so editing one row leaves the others unchanged.
            case R.drawable.trans2: {
                result = defaultSizes[1];
                break;
            }
            case R.drawable.trans3: {
                result = defaultSizes[2];
                break;
            }
            case R.drawable.trans4: {
                result = defaultSizes[3];
                break;
            }
            // Worked example of a non-default row: trans5 reads defaultSizes[4], which holds
            // {{250,300}}. The caller receives an array whose only element is the pair 250 and
            // 300.
            case R.drawable.trans5: {
                result = defaultSizes[4];
                break;
            }
            case R.drawable.trans6: {
                result = defaultSizes[5];
                break;
            }
            case R.drawable.trans7: {
                result = defaultSizes[6];
                break;
            }
            case R.drawable.trans8: {
                result = defaultSizes[7];
                break;
            }
            // trans9 reads defaultSizes[8], which holds {{430,300}}. Its first number is the
            // largest among the first ten rows.
            case R.drawable.trans9: {
                result = defaultSizes[8];
                break;
            }
            case R.drawable.trans10: {
                result = defaultSizes[9];
                break;
            }
            case R.drawable.trans11: {
                result = defaultSizes[10];
                break;
            }
            case R.drawable.trans12: {
                result = defaultSizes[11];
                break;
            }
            case R.drawable.trans13: {
                result = defaultSizes[12];
                break;
            }
            case R.drawable.trans14: {
                result = defaultSizes[13];
                break;
            }
            // trans15 reads defaultSizes[14], which holds {{362,300}}. The same pair appears again
            // in the rows for trans105, trans115, trans125 and trans135.
            case R.drawable.trans15: {
                result = defaultSizes[14];
                break;
            }
            case R.drawable.trans16: {
                result = defaultSizes[15];
                break;
            }
            // trans17 reads defaultSizes[16], which holds {{232,295}}. That pair recurs in the
            // rows for trans107, trans117 and trans127.
            case R.drawable.trans17: {
                result = defaultSizes[16];
                break;
            }
            case R.drawable.trans18: {
                result = defaultSizes[17];
                break;
            }
            case R.drawable.trans19: {
                result = defaultSizes[18];
                break;
            }
            case R.drawable.trans20: {
                result = defaultSizes[19];
                break;
            }
            case R.drawable.trans21: {
                result = defaultSizes[20];
                break;
            }
            case R.drawable.trans22: {
                result = defaultSizes[21];
                break;
            }
            case R.drawable.trans23: {
                result = defaultSizes[22];
                break;
            }
            case R.drawable.trans24: {
                result = defaultSizes[23];
                break;
            }
            case R.drawable.trans25: {
                result = defaultSizes[24];
                break;
            }
            // trans26 reads defaultSizes[25], which holds {{280,300}}, one of the few early rows
            // whose first number is below 300.
            case R.drawable.trans26: {
                result = defaultSizes[25];
                break;
            }
            case R.drawable.trans27: {
                result = defaultSizes[26];
                break;
            }
            case R.drawable.trans28: {
                result = defaultSizes[27];
                break;
            }
            case R.drawable.trans29: {
                result = defaultSizes[28];
                break;
            }
            case R.drawable.trans30: {
                result = defaultSizes[29];
                break;
            }
            case R.drawable.trans31: {
                result = defaultSizes[30];
                break;
            }
            case R.drawable.trans32: {
                result = defaultSizes[31];
                break;
            }
            case R.drawable.trans33: {
                result = defaultSizes[32];
                break;
            }
            case R.drawable.trans34: {
                result = defaultSizes[33];
                break;
            }
            // trans35 reads defaultSizes[34], which holds {{310,207}}. This is the first row in
            // the table whose second number is not near 300.
            case R.drawable.trans35: {
                result = defaultSizes[34];
                break;
            }
            case R.drawable.trans36: {
                result = defaultSizes[35];
                break;
            }
            case R.drawable.trans37: {
                result = defaultSizes[36];
                break;
            }
            case R.drawable.trans38: {
                result = defaultSizes[37];
                break;
            }
            case R.drawable.trans39: {
                result = defaultSizes[38];
                break;
            }
            case R.drawable.trans40: {
                result = defaultSizes[39];
                break;
            }
            case R.drawable.trans41: {
                result = defaultSizes[40];
                break;
            }
            case R.drawable.trans42: {
                result = defaultSizes[41];
                break;
            }
            // trans43 reads defaultSizes[42], which holds {{257,314}}.
            case R.drawable.trans43: {
                result = defaultSizes[42];
                break;
            }
            // trans44 reads defaultSizes[43], which holds {{393,206}}. The next row with a
            // different pair is for trans56.
            case R.drawable.trans44: {
                result = defaultSizes[43];
                break;
            }
            case R.drawable.trans45: {
                result = defaultSizes[44];
                break;
            }
            case R.drawable.trans46: {
                result = defaultSizes[45];
                break;
            }
            case R.drawable.trans47: {
                result = defaultSizes[46];
                break;
            }
            case R.drawable.trans48: {
                result = defaultSizes[47];
                break;
            }
            case R.drawable.trans49: {
                result = defaultSizes[48];
                break;
            }
            case R.drawable.trans50: {
                result = defaultSizes[49];
                break;
            }
            case R.drawable.trans51: {
                result = defaultSizes[50];
                break;
            }
            case R.drawable.trans52: {
                result = defaultSizes[51];
                break;
            }
            case R.drawable.trans53: {
                result = defaultSizes[52];
                break;
            }
            case R.drawable.trans54: {
                result = defaultSizes[53];
                break;
            }
            case R.drawable.trans55: {
                result = defaultSizes[54];
                break;
            }
            // trans56 reads defaultSizes[55], which holds {{300,361}}. The first number stays at
            // 300 while the second rises.
            case R.drawable.trans56: {
                result = defaultSizes[55];
                break;
            }
            case R.drawable.trans57: {
                result = defaultSizes[56];
                break;
            }
            case R.drawable.trans58: {
                result = defaultSizes[57];
                break;
            }
            case R.drawable.trans59: {
                result = defaultSizes[58];
                break;
            }
            case R.drawable.trans60: {
                result = defaultSizes[59];
                break;
            }
            // trans61 reads defaultSizes[60], which holds {{300,443}}. It is followed directly by
            // two more non-default rows, for trans62 and trans63.
            case R.drawable.trans61: {
                result = defaultSizes[60];
                break;
            }
            // trans62 reads defaultSizes[61], which holds {{402,439}}.
            case R.drawable.trans62: {
                result = defaultSizes[61];
                break;
            }
            // trans63 reads defaultSizes[62], which holds {{300,278}}.
            case R.drawable.trans63: {
                result = defaultSizes[62];
                break;
            }
            case R.drawable.trans64: {
                result = defaultSizes[63];
                break;
            }
            case R.drawable.trans65: {
                result = defaultSizes[64];
                break;
            }
            case R.drawable.trans66: {
                result = defaultSizes[65];
                break;
            }
            case R.drawable.trans67: {
                result = defaultSizes[66];
                break;
            }
            // trans68 reads defaultSizes[67], which holds {{336,303}}.
            case R.drawable.trans68: {
                result = defaultSizes[67];
                break;
            }
            case R.drawable.trans69: {
                result = defaultSizes[68];
                break;
            }
            case R.drawable.trans70: {
                result = defaultSizes[69];
                break;
            }
            case R.drawable.trans71: {
                result = defaultSizes[70];
                break;
            }
            case R.drawable.trans72: {
                result = defaultSizes[71];
                break;
            }
            // trans73 reads defaultSizes[72], which holds {{302,185}}. It sits inside a run where
            // trans71 to trans74 all carry different pairs: 287 by 278, 330 by 300, 302 by 185,
            // and 415 by 420.
            case R.drawable.trans73: {
                result = defaultSizes[72];
                break;
            }
            case R.drawable.trans74: {
                result = defaultSizes[73];
                break;
            }
            case R.drawable.trans75: {
                result = defaultSizes[74];
                break;
            }
            case R.drawable.trans76: {
                result = defaultSizes[75];
                break;
            }
            case R.drawable.trans77: {
                result = defaultSizes[76];
                break;
            }
            // trans78 reads defaultSizes[77], which holds {{441,428}}, the largest pair in the
            // table by both numbers.
            case R.drawable.trans78: {
                result = defaultSizes[77];
                break;
            }
            case R.drawable.trans79: {
                result = defaultSizes[78];
                break;
            }
            case R.drawable.trans80: {
                result = defaultSizes[79];
                break;
            }
            case R.drawable.trans81: {
                result = defaultSizes[80];
                break;
            }
            case R.drawable.trans82: {
                result = defaultSizes[81];
                break;
            }
            // trans83 reads defaultSizes[82], which holds {{330,330}}.
            case R.drawable.trans83: {
                result = defaultSizes[82];
                break;
            }
            case R.drawable.trans84: {
                result = defaultSizes[83];
                break;
            }
            case R.drawable.trans85: {
                result = defaultSizes[84];
                break;
            }
            case R.drawable.trans86: {
                result = defaultSizes[85];
                break;
            }
            // trans87 reads defaultSizes[86], which holds {{294,423}}. The next case, trans88,
            // reads row 87 with {{263,216}}.
            case R.drawable.trans87: {
                result = defaultSizes[86];
                break;
            }
            case R.drawable.trans88: {
                result = defaultSizes[87];
                break;
            }
            case R.drawable.trans89: {
                result = defaultSizes[88];
                break;
            }
            case R.drawable.trans90: {
                result = defaultSizes[89];
                break;
            }
            case R.drawable.trans91: {
                result = defaultSizes[90];
                break;
            }
            case R.drawable.trans92: {
                result = defaultSizes[91];
                break;
            }
            // trans93 reads defaultSizes[92], which holds {{373,161}}. Its second number, 161, is
            // the smallest value in the table.
            case R.drawable.trans93: {
                result = defaultSizes[92];
                break;
            }
            case R.drawable.trans94: {
                result = defaultSizes[93];
                break;
            }
            case R.drawable.trans95: {
                result = defaultSizes[94];
                break;
            }
            // trans96 reads defaultSizes[95], which holds {{291,360}}.
            case R.drawable.trans96: {
                result = defaultSizes[95];
                break;
            }
            case R.drawable.trans97: {
                result = defaultSizes[96];
                break;
            }
            case R.drawable.trans98: {
                result = defaultSizes[97];
                break;
            }
            case R.drawable.trans99: {
                result = defaultSizes[98];
                break;
            }
            // trans100 reads defaultSizes[99], which holds {{330,255}}.
            case R.drawable.trans100: {
                result = defaultSizes[99];
                break;
            }
            case R.drawable.trans101: {
                result = defaultSizes[100];
                break;
            }
            case R.drawable.trans102: {
                result = defaultSizes[101];
                break;
            }
            case R.drawable.trans103: {
                result = defaultSizes[102];
                break;
            }
            case R.drawable.trans104: {
                result = defaultSizes[103];
                break;
            }
            // trans105 reads defaultSizes[104], which holds {{362,300}}, the same pair as trans15.
            // From here on, the pairs 362 by 300 and 232 by 295 repeat every ten rows.
            case R.drawable.trans105: {
                result = defaultSizes[104];
                break;
            }
            case R.drawable.trans106: {
                result = defaultSizes[105];
                break;
            }
            // trans107 reads defaultSizes[106], which holds {{232,295}}, matching trans17. The
            // repeat is held only by the literal values in each row, not by any shared reference.
            case R.drawable.trans107: {
                result = defaultSizes[106];
                break;
            }
            case R.drawable.trans108: {
                result = defaultSizes[107];
                break;
            }
            case R.drawable.trans109: {
                result = defaultSizes[108];
                break;
            }
            case R.drawable.trans110: {
                result = defaultSizes[109];
                break;
            }
            case R.drawable.trans111: {
                result = defaultSizes[110];
                break;
            }
            case R.drawable.trans112: {
                result = defaultSizes[111];
                break;
            }
            case R.drawable.trans113: {
                result = defaultSizes[112];
                break;
            }
            case R.drawable.trans114: {
                result = defaultSizes[113];
                break;
            }
            // trans115 reads defaultSizes[114], which holds {{362,300}}. trans117 below reads row
            // 116, which holds {{232,295}}.
            case R.drawable.trans115: {
                result = defaultSizes[114];
                break;
            }
            case R.drawable.trans116: {
                result = defaultSizes[115];
                break;
            }
            case R.drawable.trans117: {
                result = defaultSizes[116];
                break;
            }
            case R.drawable.trans118: {
                result = defaultSizes[117];
                break;
            }
            case R.drawable.trans119: {
                result = defaultSizes[118];
                break;
            }
            case R.drawable.trans120: {
                result = defaultSizes[119];
                break;
            }
            case R.drawable.trans121: {
                result = defaultSizes[120];
                break;
            }
            case R.drawable.trans122: {
                result = defaultSizes[121];
                break;
            }
            case R.drawable.trans123: {
                result = defaultSizes[122];
                break;
            }
            case R.drawable.trans124: {
                result = defaultSizes[123];
                break;
            }
            // trans125 reads defaultSizes[124], which holds {{362,300}}. trans127 reads row 126,
            // which holds {{232,295}}.
            case R.drawable.trans125: {
                result = defaultSizes[124];
                break;
            }
            case R.drawable.trans126: {
                result = defaultSizes[125];
                break;
            }
            case R.drawable.trans127: {
                result = defaultSizes[126];
                break;
            }
            case R.drawable.trans128: {
                result = defaultSizes[127];
                break;
            }
            case R.drawable.trans129: {
                result = defaultSizes[128];
                break;
            }
            case R.drawable.trans130: {
                result = defaultSizes[129];
                break;
            }
            case R.drawable.trans131: {
                result = defaultSizes[130];
                break;
            }
            case R.drawable.trans132: {
                result = defaultSizes[131];
                break;
            }
            case R.drawable.trans133: {
                result = defaultSizes[132];
                break;
            }
            case R.drawable.trans134: {
                result = defaultSizes[133];
                break;
            }
            // trans135 reads defaultSizes[134], which holds {{362,300}}. Index 134 is the highest
            // index any case reads, so the table must keep at least 135 rows. If it had fewer,
            // this case would throw ArrayIndexOutOfBoundsException.
            case R.drawable.trans135: {
                result = defaultSizes[134];
                break;
            }


        }

        // Returns the stored row itself, not a copy. A row holds exactly one pair, so for trans5
        // result[0][0] is 250 and result[0][1] is 300. A caller that writes into the returned pair
        // changes the size every later call on this instance sees for that transition.
        return result;
    }
}
