/*
 * Each time an ad is closed, this asks the owning text editor to load its next interstitial ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final TextEditActivity owner;

    AdCloseListener2(TextEditActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
