/*
 * Listens for ad dismissal on FourPhotoCollageActivity and, on every close, hands control back to
 * that activity's requestInterstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener7 extends AdListener {
	
	final FourPhotoCollageActivity activity;
	
	AdClosedListener7(FourPhotoCollageActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onAdClosed() {
    	activity.requestInterstitial();
    }
}
