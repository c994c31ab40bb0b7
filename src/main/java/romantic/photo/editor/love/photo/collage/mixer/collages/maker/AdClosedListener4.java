/*
 * Reacts to an AdMob ad being closed by calling the editor's loadInterstitial, so each dismissal
 * starts a new interstitial load.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {

    final CollageEditorActivity5 textEditor;

    AdClosedListener4(CollageEditorActivity5 collageEditorActivity5) {
        this.textEditor = collageEditorActivity5;
    }

    @Override
    public void onAdClosed() {
        this.textEditor.loadInterstitial();
    }
}
