/*
 * Receives the color picked for the flat-fill texture option and sets the collage images to a
 * shadowed fill of that color; cancel leaves the images as they were.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.AmbilWarnaDialog;

class ImageOptionColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	ImageOptionColorListener(ImageOptionClickListener clickListener) {
		this.clickListener = clickListener;
	}

	final ImageOptionClickListener clickListener;

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// We do not need to save here
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The editor's textureId is not updated here, so it still names the previous texture.
		clickListener.editor.collageView.setImages(clickListener.editor.createShadowBitmap(clickListener.editor.fillWithColor(color)));
	}
}
