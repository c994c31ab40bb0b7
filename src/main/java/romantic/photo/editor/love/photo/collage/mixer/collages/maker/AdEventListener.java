/*
 * Hooks into the Google Mobile Ads listener so that each time an ad is closed, the editor's
 * loadInterstitial is called again.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
    final CollageEditorActivity2 editor;

    AdEventListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadInterstitial();
    }
}
