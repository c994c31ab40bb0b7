package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final FrameCategoryActivity8 host;

    AdCloseListener3(FrameCategoryActivity8 frameCategoryActivity8) {
        this.host = frameCategoryActivity8;
    }

    @Override
    public void onAdClosed() {
        this.host.requestInterstitial();
    }
}
