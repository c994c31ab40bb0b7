/*
 * Runnable that smoothly scrolls the owning fragment's listView to a position fixed when created;
 * it must run where views may be touched.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

class ScrollToPositionTask implements Runnable {
    final StickerPickerFragment outer;
    private final int position;

    ScrollToPositionTask(StickerPickerFragment fragment, int position)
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
