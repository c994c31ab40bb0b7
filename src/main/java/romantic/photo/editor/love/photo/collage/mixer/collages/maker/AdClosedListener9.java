/*
 * On each ad close, SixPhotoCollageActivity's requestInterstitial is called; every other ad
 * callback keeps its base behaviour.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener9 extends AdListener {
	
	final SixPhotoCollageActivity activity;
	
	AdClosedListener9(SixPhotoCollageActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onAdClosed() {
    	activity.requestInterstitial();
    }
}
