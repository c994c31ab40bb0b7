/*
 * Stores each compound button's new checked state in the adapter's checkedStates, keyed by the
 * Integer set as the button's tag; any other tag throws.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.widget.CompoundButton;

class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    final StickerGridAdapter adapter;

    CheckedStateListener(StickerGridAdapter stickergridadapter) {
        adapter = stickergridadapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        adapter.checkedStates.put(((Integer)compoundbutton.getTag()).intValue(), flag);
    }
}
