package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class ImageColorPickerListener implements i {
    final ImageSelectClickListener owner;

    ImageColorPickerListener(ImageSelectClickListener ref) {
        this.owner = ref;
    }

    @Override
    public void a(a dialog) {

    }

    @Override
    public void a(a dialog, int color) {
        // Reaches the activity through the click listener's owner. A received color becomes a
        // mask, is blurred, and is set as the collage images.
        owner.owner.collageView.setImages(owner.owner.blurBitmap(owner.owner.createColorMask(color)));
    }
}
