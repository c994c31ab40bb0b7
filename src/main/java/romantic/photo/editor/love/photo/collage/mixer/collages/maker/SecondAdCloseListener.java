/*
 * Ad listener that makes the saved-collage screen load another ad each time the shown one is
 * closed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class SecondAdCloseListener extends AdListener {
    final SavedCollageActivity host;

    SecondAdCloseListener(SavedCollageActivity savedCollageActivity) {
        this.host = savedCollageActivity;
    }

    @Override
    public void onAdClosed() {
        this.host.loadAd();
    }
}
