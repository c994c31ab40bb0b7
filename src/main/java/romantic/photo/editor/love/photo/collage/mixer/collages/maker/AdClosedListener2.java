/*
 * Reloads the interstitial ad through the collage editor each time the current ad is closed, so
 * another one is ready.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener { final CollageEditorActivity3 editor;

    AdClosedListener2(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        editor.loadInterstitialAd();
    }
}
