/*
 * Sorts NamedItem objects by name, ignoring case, so Apple, banana and Cherry keep that order;
 * compare casts both arguments, so any other type throws ClassCastException.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.util.Comparator;

class NameComparator implements Comparator {
    final StickerPickerFragment outer;

    NameComparator(StickerPickerFragment fragment) {
        outer = fragment;
    }

    public int compareByName(NamedItem first, NamedItem second)
    {
        return first.getName().compareToIgnoreCase(second.getName());
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareByName((NamedItem)first, (NamedItem)second);
    }
}
