/*
 * Holds process-wide static settings: default screen size, store and ad-page URL strings, and a
 * connectivity check. The fields are public, mutable statics that any class can read or reassign.
 * isOnline keeps no state and queries the system ConnectivityManager on each call.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CollageApplication2 extends Application {

	/**
	 * Has no initializer, so it starts at 0.0f.
	 */
	public static float screenDensity;
	public static int screenWidth = 1080;
	public static int screenHeight = 1920;
	public static String moreAppsUrl = "market://search?q=pub:Example+Studio";
	public static String startupUrl = "http://ads.example/webad/startup/";
	public static String listUrl = "http://ads.example/webad/list/";
	public static String bannerUrl = "http://ads.example/webad/BANNER/";
	public static String extraUrl="";
	public static String appDetailsUrl = "market://details?id=";
	public static String storeUrl = "market://details?id=";

	public static boolean isOnline(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns false when there is no active network, because getActiveNetworkInfo returns null
		// then. Returns true while the active network is connected or still connecting.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

}
