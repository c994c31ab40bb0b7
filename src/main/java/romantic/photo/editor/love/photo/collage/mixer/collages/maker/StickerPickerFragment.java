/*
 * Builds a two-level picker. When the view is created, it walks external storage recursively and
 * collects every folder that directly holds an image file. The folders are sorted by name and
 * listed. Tapping a folder fills imagePaths and swaps the list for the image grid. Tapping an
 * image passes its path to the host, which must implement PathCallback. showFolders swaps back and
 * scrolls to the row saved by setFolderPosition. The adapters hold the same folderItems and
 * imagePaths lists the fragment fills, so refilling them and notifying updates the views.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The photo picker's screen: the folders of external storage that hold images, by name, then the
 * images of the tapped folder in a grid. A tapped image goes to the host's PathCallback.
 */
public class StickerPickerFragment extends Fragment {

    ArrayList folderItems = new ArrayList();
    ArrayList imagePaths = new ArrayList();
    ListView listView;
    GridView gridView;
    PathCallback pathCallback;
    boolean foldersClickable;
    boolean inFolderList = true;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    private int folderPosition;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the host activity does not implement PathCallback, so only such
        // activities can host this fragment.
        pathCallback = (PathCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picker, container, false);
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
        listView = (ListView) view.findViewById(R.id.folderList);
        gridView = (GridView) view.findViewById(R.id.imageGrid);
        // The whole tree is scanned before the view is returned, so the list is complete when it
        // is first shown.
        findFolders(Environment.getExternalStorageDirectory());
        // Folders are sorted after the scan, because findFolders adds each folder only after its
        // subfolders.
        Collections.sort(folderItems, new NameComparator(this));
        listView.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, folderItems));
        listView.setOnItemClickListener(new ItemSelectClickListener(this));
        gridView.setAdapter(new StickerGridAdapter(this, getActivity(), imagePaths));
        gridView.setOnItemClickListener(new PathClickListener(this));
        foldersClickable = true;
        return view;
    }

    /** Adds every folder under folder (itself included) that directly holds an image. */
    private void findFolders(File folder) {
        // listFiles returns null for unreadable folders or non-folders. Such folders are skipped,
        // not treated as empty.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        boolean hasImages = false;
        for (File file : files) {
            if (file.isDirectory()) {
                findFolders(file);
            } else if (isImage(file)) {
                hasImages = true;
            }
        }
        if (hasImages) {
            // A folder with only subfolders of images is not added itself, but each of those
            // subfolders is.
            folderItems.add(new NamedItem(folder.getName(), folder.getAbsolutePath()));
        }
    }

    private static boolean isImage(File file) {
        // The lowercased whole name must end in one of the listed extensions. For example,
        // IMG_1.JPG matches as img_1.jpg, while a.jpg.txt does not match.
        return file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp|gif)");
    }

    /** Remembers the tapped folder's row, so that back scrolls the list to it again. */
    void setFolderPosition(int position) {
        folderPosition = position;
    }

    void showImages(String folder) {
        // The list is cleared first, so a second folder never shows the first folder's images.
        imagePaths.clear();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isImage(file)) {
                    imagePaths.add(file.getAbsolutePath());
                }
            }
        }
        // Paths are sorted as strings, so IMG_10 comes before IMG_2.
        Collections.sort(imagePaths);
        ((StickerGridAdapter) gridView.getAdapter()).notifyDataSetChanged();
        listView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

    void showFolders() {
        gridView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        inFolderList = true;
        // The scroll is posted to run after the list becomes visible and is laid out again.
        listView.post(new ScrollToPositionJob(this, folderPosition));
    }
}
