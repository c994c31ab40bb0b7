/*
 * Ad callback for LoveCollageActivity: each time the ad is closed it asks the activity to request
 * a fresh interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class FrameActivityAdListener extends AdListener {

    final LoveCollageActivity activity;

    FrameActivityAdListener(LoveCollageActivity loveCollageActivity) {
        activity = loveCollageActivity;
    }

    @Override
    public void onAdClosed() {
        activity.requestInterstitial();
    }
}
