/*
 * Three public names all lead to one recursive delete that removes a file or a directory tree
 * depth first and reports nothing.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.io.File;

/**
 * Removes the editors' temporary folder (and anything else given) with all it holds.
 */
public class FileUtils {

    public static void deleteDirectory(String path) {
        delete(new File(path));
    }

    public static void deleteFolder(String path) {
        deleteDirectory(path);
    }

    public static void deleteRecursive(String path) {
        deleteDirectory(path);
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a directory that cannot be read, which ends
        // the recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because File.delete fails on a directory that is not empty; failures
        // are silent.
        file.delete();
    }
}
