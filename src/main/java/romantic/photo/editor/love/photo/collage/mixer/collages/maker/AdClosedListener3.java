/*
 * Reloads the collage editor's ad each time the current ad is closed, by calling the host's
 * loadAd.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
   final CollageEditorActivity4 host;
   
   AdClosedListener3(final CollageEditorActivity4 host) {
      this.host = host;
   }
   
   @Override
   public void onAdClosed() {
      this.host.loadAd();
   }
}
