/*
 * Records the clicked image's view id in ImageResources.selectedId and reports the entry of ids at
 * that index to the listener as the selected frame.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class ToolbarItemListener implements View.OnClickListener {
   private final CollageActionListener listener;
   
   private final int[] ids;
   private final ImageView view;
   
   ToolbarItemListener(final ImageView image,
      final CollageActionListener listener, final int[] ids) {
      this.view = image;
      this.listener = listener;
      this.ids = ids;
   }
   
   @Override
   public void onClick(final View view) {
      ImageResources.selectedId = this.view.getId();
      // The view id is used directly as an array index, so it must lie between 0 and ids.length -
      // 1.
      this.listener.onFrameSelected(this.ids[ImageResources.selectedId]);
   }
}
