/*
 * Ad listener that overrides only the load-failure callback and ignores its error code.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class NativeAdListenerA extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
