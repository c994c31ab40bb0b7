/*
 * Pairs a folder's display name with its absolute path. Both are fixed at construction, and the
 * name also serves as the row text.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

/**
 * A folder in the photo picker's list: the name it shows and the folder's path.
 */
class NamedItem {
    final String name;
    final String path;

    NamedItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    /** The folder list's adapter shows this. */
    @Override
    public String toString() {
        return name;
    }
}
