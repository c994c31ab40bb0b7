/*
 * Ad listener that reacts to an ad being closed by calling loadAd on the CollageEditorActivity6 it
 * was built with, each time the close event arrives.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {
    final CollageEditorActivity6 activity;

    AdClosedListener5(CollageEditorActivity6 collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadAd();
    }
}
