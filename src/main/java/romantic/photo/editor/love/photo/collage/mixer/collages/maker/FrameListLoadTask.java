/*
 * Loads the frame list for LoveCollageActivity in the background and hands it to the activity.
 * onPreExecute shows a modal progress dialog and layout on the UI thread. doInBackground then
 * fetches JSON and rebuilds StickerCache.items (thumbnail URLs) and StickerCache.selectedItems
 * (full image URLs) as parallel lists. Finally onPostExecute tells the activity to load frames and
 * hides the progress UI. The result string is null on every path, so the data travels only through
 * the shared static lists.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameListLoadTask extends AsyncTask {

    final LoveCollageActivity activity;
    /**
     * Holds the parsed array after a run; stays null until a response is parsed.
     */
    JSONArray frames = null;

    public FrameListLoadTask(LoveCollageActivity frameActivity) {
        activity = frameActivity;
    }

    // Fetches the frame list and fills the thumbnail and image URL lists
    protected String loadFrames(String... strArr) {
        try {
            JSONObject response = new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=5");
            // Both lists are replaced before the null check, so a failed fetch leaves them empty
            // rather than holding the previous run's entries.
            StickerCache.items = new ArrayList();
            StickerCache.selectedItems = new ArrayList();
            if (response == null) {
                return null;
            }
            frames = response.getJSONArray("frame_img_list");
            // Entry i of each list comes from the same JSON object, keeping thumbnails and images
            // index-aligned; a JSONException midway leaves them partly filled, with items possibly
            // one entry longer than selectedItems.
            for (int i = 0; i < frames.length(); i++) {
                JSONObject frameObject = frames.getJSONObject(i);
                StickerCache.items.add(frameObject.getString("thumb"));
                StickerCache.selectedItems.add(frameObject.getString("image"));
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void onFramesLoaded(String result) {
        // Any exception here is swallowed, so the UI thread does not crash and the progress UI may
        // stay up.
        try {
            activity.loadFrames();
            activity.progressLayout.setVisibility(View.GONE);
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadFrames((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFramesLoaded((String) result);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // Not cancelable, so the user waits until onFramesLoaded dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        activity.progressLayout.setVisibility(View.VISIBLE);
    }
}
