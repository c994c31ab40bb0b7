/*
 * Ad listener that asks the activity to load a fresh interstitial every time the current ad is
 * closed, so another one is ready for the next show.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoCollageActivity activity;

    AdCloseListener(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
