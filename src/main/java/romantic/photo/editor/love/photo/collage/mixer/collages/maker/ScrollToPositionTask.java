package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * Runs later on the list's thread and animates the scroll to a position fixed at construction.
 */
class ScrollToPositionTask implements Runnable {
    final StickerPickerFragment outer;
    private final int position;

    ScrollToPositionTask(StickerPickerFragment stickerpickerfragment, int i)
    {
        outer = stickerpickerfragment;
        position = i;
    }

    @Override
    public void run()
    {
        outer.listView.smoothScrollToPosition(position);
    }
}
