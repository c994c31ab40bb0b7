/*
 * Ad callback for DualPhotoCollageActivity: each time the ad is closed it asks the activity to
 * request a fresh interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class FrameActivity3AdListener extends AdListener {

    final DualPhotoCollageActivity activity;

    FrameActivity3AdListener(DualPhotoCollageActivity dualPhotoCollageActivity) {
        activity = dualPhotoCollageActivity;
    }

    @Override
    public void onAdClosed() {
        activity.requestInterstitial();
    }
}
