/*
 * Ad callback for ThreePhotoCollageActivity: each time the ad is closed it asks the activity to
 * request a fresh interstitial.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class FrameActivity4AdListener extends AdListener {

    final ThreePhotoCollageActivity activity;

    FrameActivity4AdListener(ThreePhotoCollageActivity threePhotoCollageActivity) {
        activity = threePhotoCollageActivity;
    }

    @Override
    public void onAdClosed() {
        activity.requestInterstitial();
    }
}
