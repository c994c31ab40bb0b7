/*
 * Ad listener for the detail screen: when the user closes an ad, it asks the activity to load the
 * next one through loadAd.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class DetailAdListener extends AdListener {
    final PhotoDetailActivity host;

    DetailAdListener(PhotoDetailActivity photoDetailActivity) {
        this.host = photoDetailActivity;
    }

    @Override
    public void onAdClosed() {
        this.host.loadAd();
    }
}
