/*
 * Hosts the folder and image picker fragment and reports the chosen file back to its caller. The
 * fragment calls onPathSelected, which sets RESULT_OK with the path and finishes. Back either
 * returns the fragment to its folder list or ends the screen with RESULT_CANCELED.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Lets the user pick one photo and returns its absolute file path in the extra "path".
 */
public class PhotoPickerActivity extends Activity implements PathCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a first start. After recreation the fragment manager
        // restores it, and adding again would stack a second picker.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new StickerPickerFragment()).commit();
        }
    }

    @Override
    public void onPathSelected(String path) {
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }

    /** Back from a folder's images shows the folders again; back from the folders cancels. */
    @Override
    public void onBackPressed() {
        StickerPickerFragment fragment = (StickerPickerFragment) getFragmentManager().findFragmentById(android.R.id.content);
        // inFolderList tells which of the fragment's two views is showing. A missing fragment is
        // treated like the folder list.
        if (fragment != null && !fragment.inFolderList) {
            fragment.showFolders();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
