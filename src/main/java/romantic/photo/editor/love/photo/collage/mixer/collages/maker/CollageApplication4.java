/*
 * Keeps static tables for thirty overlay drawables and two lookups that turn a drawable id into
 * geometry. getShapeByResId is static and gives every listed overlay the same outline, which the
 * static initializer puts into shapeData. getPointsByResId needs an instance because pointData
 * belongs to each object, and it picks a separate row per overlay. Both lookups return null for
 * ids outside trans1 to trans30. selectedIndex and currentTag are static mutable fields read and
 * written with no locking.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Application;

/**
 * Holds the overlay tables; the trans drawable ids are the keys that select entries in pointData
 * and shapeData.
 */
public class CollageApplication4 extends Application
{
	/**
	 * Thirty overlay ids, trans1 to trans30. getPointsByResId maps them in this order to
	 * pointData[0] through pointData[29], so the two lists must stay aligned.
	 */
	public static final int[] transOverlayIds = { R.drawable.trans1, R.drawable.trans2, R.drawable.trans3,R.drawable.trans4, R.drawable.trans5, R.drawable.trans6,
		R.drawable.trans7, R.drawable.trans8, R.drawable.trans9, R.drawable.trans10, R.drawable.trans11,R.drawable.trans12, R.drawable.trans13, R.drawable.trans14,
		R.drawable.trans15, R.drawable.trans16, R.drawable.trans17, R.drawable.trans18,
		R.drawable.trans19, R.drawable.trans20, R.drawable.trans21, R.drawable.trans22,
		R.drawable.trans23, R.drawable.trans24, R.drawable.trans25, R.drawable.trans26,
		R.drawable.trans27,R.drawable.trans28, R.drawable.trans29, R.drawable.trans30};
	
	/**
	 * One entry per overlay, each holding a single x, y pair. This is an instance field, so
	 * getPointsByResId needs an instance while the other tables are static.
	 */
	public final float[][][] pointData = {
		    {{300, 300}},
	        {{260, 265}},
	        {{300, 300}},
	       
	        {{300, 233}},
	        {{300, 376}},
	        {{300, 300}},
	        {{288, 270}},
	        {{356, 214}},
	        {{176, 254}},
	        
	        {{311, 304}},
	        {{306, 260}},
	        {{363, 272}},
	        {{300, 418}},
	        {{308, 315}},
	        {{286, 300}},
	        {{274, 308}},
	        {{300, 300}},
	        {{417, 260}},
	        {{247, 307}},
	        {{303, 332}},
	        {{182, 350}},
	        {{293, 160}},
	        {{311, 309}},
	        {{287, 300}},
	        {{317, 213}},
	        {{314, 300}},
	        {{335, 229}},
	        {{190, 262}},
	        {{286, 264}},
	        {{357, 289}},
	};
	
	/**
	 * There are 100 slots, but only slot 0 is filled; reading any other slot gives null.
	 */
	public static final float[][][][] shapeData = new float[100][][][];
	
	/**
	 * The initializer runs once, when the class is first used and before getShapeByResId can
	 * return. It fills only index 0 of shapeData, which is the slot every case below returns.
	 */
	static 
	{
		// One closed outline of five points tracing a 600 by 600 square; the last point repeats
		// the first.
		shapeData[0] = new float[][][]{
		{{600f,600f},{600f,0f},{0f,0f}, {0f,600f},{600f,600f}},};
	}
	
	/**
	 * 35 entries, all the same drawable.
	 */
	public static int[] placeholderIds = { R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image,
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image,
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, 
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, 		
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, 
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, 
		R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image, R.drawable.transpertant_image};
	
	/**
	 * Static, so every instance and caller shares one selection.
	 */
	public static int selectedIndex = 0;
	/**
	 * Static and non-final, so like selectedIndex it holds one value shared by every instance and
	 * caller.
	 */
	public static String currentTag = "";
	
	/**
	 * All thirty overlays share the square outline in shapeData[0]. Any other id returns null, so
	 * callers must check the result.
	 */
	public static float[][][] getShapeByResId(int resId)
	{
		// This switch relies on the R.drawable ids being compile-time constants. If the code moves
		// to a module where R fields are not final, it must become a chain of if-else tests.
		switch (resId)
		{			
			// All thirty cases return the same array object, so a caller that writes into the
			// result changes the outline for every overlay.
			case R.drawable.trans1:return shapeData[0];
			case R.drawable.trans2:return shapeData[0];
			case R.drawable.trans3:return shapeData[0];
			case R.drawable.trans4:return shapeData[0];
			case R.drawable.trans5:return shapeData[0];
			case R.drawable.trans6:return shapeData[0];
			case R.drawable.trans7:return shapeData[0];
			case R.drawable.trans8:return shapeData[0];
			case R.drawable.trans9:return shapeData[0];
			case R.drawable.trans10:return shapeData[0];
			case R.drawable.trans11:return shapeData[0];
			case R.drawable.trans12:return shapeData[0];
			case R.drawable.trans13:return shapeData[0];
			case R.drawable.trans14:return shapeData[0];
			case R.drawable.trans15:return shapeData[0];
			case R.drawable.trans16:return shapeData[0];
			case R.drawable.trans17:return shapeData[0];
			case R.drawable.trans18:return shapeData[0];
			case R.drawable.trans19:return shapeData[0];
			case R.drawable.trans20:return shapeData[0];
			case R.drawable.trans21:return shapeData[0];
			case R.drawable.trans22:return shapeData[0];
			case R.drawable.trans23:return shapeData[0];
			case R.drawable.trans24:return shapeData[0];
			case R.drawable.trans25:return shapeData[0];
			case R.drawable.trans26:return shapeData[0];
			case R.drawable.trans27:return shapeData[0];
			case R.drawable.trans28:return shapeData[0];
			case R.drawable.trans29:return shapeData[0];
			case R.drawable.trans30:return shapeData[0];
		}	
		
		// Any id not among the thirty cases falls through to here.
		return null;		
	}

	/**
	 * Maps trans1 to trans30 onto pointData[0] to pointData[29]; for example, trans2 returns
	 * {{260, 265}}. An unknown id returns null.
	 */
	public final float[][] getPointsByResId(int resId)
	{
		// The same constant-id switch as getShapeByResId, but each case picks its own row, so a
		// new overlay needs a matching case and row.
		switch (resId)
		{			
			// Returns the live row inside pointData, not a copy: trans1 gives {{300, 300}}, read
			// as result[0][0] and result[0][1], and a write to it changes what later calls on this
			// instance return.
			case R.drawable.trans1:return pointData[0];
			case R.drawable.trans2:return pointData[1];
			case R.drawable.trans3:return pointData[2];
			case R.drawable.trans4:return pointData[3];
			case R.drawable.trans5:return pointData[4];
			case R.drawable.trans6:return pointData[5];
			case R.drawable.trans7:return pointData[6];
			case R.drawable.trans8:return pointData[7];
			case R.drawable.trans9:return pointData[8];
			case R.drawable.trans10:return pointData[9];
			case R.drawable.trans11:return pointData[10];
			case R.drawable.trans12:return pointData[11];
			case R.drawable.trans13:return pointData[12];
			case R.drawable.trans14:return pointData[13];
			case R.drawable.trans15:return pointData[14];
			case R.drawable.trans16:return pointData[15];
			case R.drawable.trans17:return pointData[16];
			case R.drawable.trans18:return pointData[17];
			case R.drawable.trans19:return pointData[18];
			case R.drawable.trans20:return pointData[19];
			case R.drawable.trans21:return pointData[20];
			case R.drawable.trans22:return pointData[21];
			case R.drawable.trans23:return pointData[22];
			case R.drawable.trans24:return pointData[23];
			case R.drawable.trans25:return pointData[24];
			case R.drawable.trans26:return pointData[25];
			case R.drawable.trans27:return pointData[26];
			case R.drawable.trans28:return pointData[27];
			case R.drawable.trans29:return pointData[28];
			// trans30 takes the final row, pointData[29]. A thirty-first overlay needs both a new
			// row and a new case, or its id falls through to null.
			case R.drawable.trans30:return pointData[29];
		}		
		
		// Unknown ids end here, and a caller that indexes the result without a null check throws
		// NullPointerException.
		return null;
	}
}
