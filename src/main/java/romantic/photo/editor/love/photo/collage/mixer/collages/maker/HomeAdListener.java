/*
 * Listens for the home screen's ad closing and then has HomeActivity load a fresh ad at once.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final HomeActivity host;

    HomeAdListener(HomeActivity homeActivity) {
        this.host = homeActivity;
    }

    @Override
    public void onAdClosed() {
        this.host.loadAd();
    }
}
