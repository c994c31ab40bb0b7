/*
 * Ad listener that tells the card activity to request a fresh interstitial each time the current
 * one is closed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final LoveCardActivity host;

    AdCloseListener3(LoveCardActivity loveCardActivity) {
        this.host = loveCardActivity;
    }

    @Override
    public void onAdClosed() {
        this.host.requestInterstitial();
    }
}
