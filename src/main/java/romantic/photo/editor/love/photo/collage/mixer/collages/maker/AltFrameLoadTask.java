/*
 * Downloads the frame catalogue for id 12 and fills GalleryCache with two parallel lists:
 * thumbnail URLs in items and full image URLs in selectedItems, where entry i of one matches entry
 * i of the other. onPreExecute shows a non-cancelable dialog and the progress layout on the UI
 * thread. doInBackground then runs loadFrames on a worker thread. Finally onPostExecute calls
 * finishLoading, which has the card activity build its frames and hides both indicators.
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

public class AltFrameLoadTask extends AsyncTask {
    JSONArray frameList = null;
    final LoveCardActivity host;

    public AltFrameLoadTask(LoveCardActivity host) {
        this.host = host;
    }

    protected String loadFrames(String... params) {
        try {
            JSONObject response = new JsonFetcher().fetchJson(ApiConfig.baseUrl + "_id=12");
            // Both lists are replaced before the null check. A failed fetch therefore leaves them
            // empty rather than holding results from an earlier run.
            GalleryCache.items = new ArrayList();
            GalleryCache.selectedItems = new ArrayList();
            if (response == null) {
                return null;
            }
            // A missing frame_img_list key, or an entry without thumb or image, throws
            // JSONException. The exception is only printed, and the lists keep whatever entries
            // were added before it.
            this.frameList = response.getJSONArray("frame_img_list");
            int i = 0;
            while (true) {
                if (i >= this.frameList.length()) {
                    break;
                }
                JSONObject frameObject = this.frameList.getJSONObject(i);
                GalleryCache.items.add(frameObject.getString("thumb"));
                GalleryCache.selectedItems.add(frameObject.getString("image"));
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is always null, so onPostExecute receives nothing and relies only on the
        // shared GalleryCache lists.
        return null;
    }

    protected void finishLoading(String result) {
        try {
            // Runs on the UI thread once the fetch is done. If a step throws, the exception is
            // swallowed and the remaining steps are skipped, so the dialog can stay open.
            this.host.loadFrames();
            this.host.progressLayout.setVisibility(View.GONE);
            this.host.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadFrames((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading((String) result);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is stored on the host so that finishLoading can dismiss it later from
        // onPostExecute.
        this.host.progressDialog = new ProgressDialog(this.host, ProgressDialog.THEME_HOLO_DARK);
        this.host.progressDialog.setTitle("Please Wait");
        this.host.progressDialog.setMessage("Loading...");
        this.host.progressDialog.setIndeterminate(false);
        this.host.progressDialog.setCancelable(false);
        this.host.progressDialog.show();
        this.host.progressLayout.setVisibility(View.VISIBLE);
    }
}
