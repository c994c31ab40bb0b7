/*
 * Callback for the colour dialog that FontClickListener opens. On OK it fills a bitmap with the
 * picked colour, adds the blurred shadow and sets the result as the view's images; cancelling
 * changes nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * Reaches the activity through the click listener rather than holding its own reference.
     */
    final FontClickListener fontClickListener;

    FontColorPickListener(FontClickListener fontClickListener) {
        this.fontClickListener = fontClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        fontClickListener.activity.magicView.setImages(fontClickListener.activity.blurShadow(
                fontClickListener.activity.fillBitmapColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

}
