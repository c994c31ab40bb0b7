/*
 * Runnable that smooth-scrolls the fragment's listView to the position given at construction; run
 * it on the UI thread, as it touches a view.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

class ScrollToPositionJob implements Runnable {
    final StickerPickerFragment outer;
    private final int position;

    ScrollToPositionJob(StickerPickerFragment fragment, int position)
    {
        outer = fragment;
        this.position = position;
    }

    @Override
    public void run()
    {
        outer.listView.smoothScrollToPosition(position);
    }
}
