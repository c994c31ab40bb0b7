/*
 * Hands the fragment's pathCallback the imagePaths entry at the tapped position;
 * StickerGridAdapter counts cells from that same list, so positions line up.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.AdapterView;

class PathClickListener implements AdapterView.OnItemClickListener {
    final StickerPickerFragment outer;

    PathClickListener(StickerPickerFragment stickerpickerfragment) {
        outer = stickerpickerfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        outer.pathCallback.onPathSelected((String)outer.imagePaths.get(i));
    }
}
