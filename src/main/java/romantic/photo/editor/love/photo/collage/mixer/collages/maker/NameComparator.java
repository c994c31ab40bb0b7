package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.util.Comparator;

class NameComparator implements Comparator {
    final StickerPickerFragment outer;

    NameComparator(StickerPickerFragment stickerpickerfragment) {
        outer = stickerpickerfragment;
    }

    public int compareByName(NamedItem nameditem, NamedItem nameditem1)
    {
        // Case is ignored, so "Beach" and "beach" compare as equal.
        return nameditem.getName().compareToIgnoreCase(nameditem1.getName());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        // Anything other than a NamedItem throws ClassCastException here.
        return compareByName((NamedItem)obj, (NamedItem)obj1);
    }
}
