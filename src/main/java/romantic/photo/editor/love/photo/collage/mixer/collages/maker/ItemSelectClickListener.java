/*
 * Handles a tap on the fragment's folder list: only while foldersClickable is set, it records the
 * tapped position, shows images from that folder's path and sets inFolderList to false.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectClickListener implements AdapterView.OnItemClickListener {
    final StickerPickerFragment outer;

    ItemSelectClickListener(StickerPickerFragment stickerpickerfragment) {
        outer = stickerpickerfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if (outer.foldersClickable)
        {
            outer.setFolderPosition(i);
            outer.showImages(((NamedItem)outer.folderItems.get(i)).path);
            outer.inFolderList = false;
        }
    }
}
