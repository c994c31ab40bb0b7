/*
 * Ad listener that asks the collage activity to request a new interstitial each time the shown ad
 * is closed.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

 class AdClosedListener6 extends AdListener {
     final CollageActivity editor;

     AdClosedListener6(CollageActivity activity) {
         super();
        this.editor = activity;
    }

     @Override
     public void onAdClosed() {
        this.editor.requestInterstitial();
    }
}
