/*
 * Loads the frame list for FourPhotoCollageActivity as an AsyncTask. The UI-thread pre-step shows
 * a non-cancelable dialog and the progress layout. The worker fetches JSON with _id=8 and fills
 * FilterCache.items with thumbnail URLs and FilterCache.selectedItems with full image URLs,
 * parallel by index. The post-step calls the activity's loadFrames and hides both progress views.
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

public class FrameListLoadTask8 extends AsyncTask {
	
	final FourPhotoCollageActivity activity;
	
	public FrameListLoadTask8(FourPhotoCollageActivity activity){
		super();
		this.activity = activity;
	}
	
	JSONArray frameImgList = null;

	protected String loadFrames(String... urls) {

		JsonFetcher jParser=new JsonFetcher();
		try {

			JSONObject json = jParser.fetchJson(ApiConfig.baseUrl+ "_id=8");
			// Lists are reset before the fetch result is checked, so a null JSON leaves
			// FilterCache empty and a JSONException leaves it partly filled.
			FilterCache.items = new ArrayList<String>();
			FilterCache.selectedItems = new ArrayList<String>();
			if (json != null) {
				frameImgList = json.getJSONArray("frame_img_list");

				for (int i = 0; i < frameImgList.length(); i++) {
					JSONObject c = frameImgList.getJSONObject(i);

					String thumb = c.getString("thumb");
					FilterCache.items.add(thumb);

					String image = c.getString("image");
					FilterCache.selectedItems.add(image);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	 /* Called from onPostExecute() on the UI thread with
     * the result from doInBackground()  */
	protected void finishLoading(String result) {
		try {
			activity.loadFrames();
			activity.progressLayout.setVisibility(View.GONE);
			activity.progressDialog.dismiss();
		}catch (Exception e){}
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		return loadFrames((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishLoading((String)result);	    
	}
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		// A new dialog is created on each run and stored on the activity, where finishLoading
		// later dismisses it.
		activity.progressDialog = new ProgressDialog(activity,  ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		activity.progressLayout.setVisibility(View.VISIBLE);
	}
	
}
