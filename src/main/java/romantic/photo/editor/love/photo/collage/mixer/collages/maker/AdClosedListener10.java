/*
 * Ad listener for MixPhotoCollageActivity that calls the activity's requestInterstitial each time
 * a shown ad is closed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener10 extends AdListener {
	
	final MixPhotoCollageActivity activity;
	
	AdClosedListener10(MixPhotoCollageActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onAdClosed() {
    	activity.requestInterstitial();
    }
}
