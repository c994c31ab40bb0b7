/*
 * Closes the dialog and opens EffectActivity for the item's file with request code 101, passing
 * the item's tag as the "inputpath" extra, then shows an interstitial ad.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationListener implements View.OnClickListener {
   final TextEditActivity host;
   
   private final Dialog dialog;
   
   private final Object item;
   
   OpenCreationListener(final TextEditActivity host,
      final Dialog dialog, final Object item) {
      this.host = host;
      this.dialog = dialog;
      this.item = item;
   }
   
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
      final Intent intent = new Intent(this.host, EffectActivity.class);
      // The cast requires the item to be a TransformableImage.
      intent.putExtra("inputpath", ((TransformableImage) this.item).getTag());
      this.host.startActivityForResult(intent, 101);
        this.host.showInterstitialAd();
   }
}
