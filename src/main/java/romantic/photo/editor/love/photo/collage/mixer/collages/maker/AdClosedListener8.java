/*
 * Calls FivePhotoCollageActivity's requestInterstitial whenever the user closes an ad, with no
 * other handling of ad events.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener8 extends AdListener {
	
	final FivePhotoCollageActivity activity;
	
	AdClosedListener8(FivePhotoCollageActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onAdClosed() {
    	activity.requestInterstitial();
    }
}
