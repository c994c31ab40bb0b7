/*
 * Supplies the cells of the frame grid shown by FourPhotoCollageActivity. Each cell is freshly
 * inflated, and its thumbnail is loaded asynchronously from the URL at the same index in
 * FilterCache.items. FrameImageLoadListener7 and FrameImageProgressListener7 show and fill the
 * cell's progress bar while it loads. A tap goes to FrameGridClickListener7, which reads the
 * position back from the view tag.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameGridAdapter7 extends BaseAdapter {

	final FourPhotoCollageActivity activity;
	 
	private ArrayList thumbs;
	public FrameGridAdapter7(FourPhotoCollageActivity activity, ArrayList thumbs) {
		super();
		this.activity = activity;
		this.thumbs = thumbs;
	}

	/**
	 * Taken from the constructor list, which must not hold more entries than FilterCache.items.
	 */
	public int getCount() {
		return thumbs.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		
		try {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Recycled views are not reused. If inflating fails, the incoming convertView, which
			// may be null, is returned unchanged.
			convertView = inflater.inflate(R.layout.c9510, null);
			
		} catch (Exception e) {
			return convertView;
		}

		try {
			ImageView imageView = (ImageView) convertView.findViewById(R.id.frameImages1);
			ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

			ImageLoader.getInstance().displayImage((String) FilterCache.items.get(position),imageView, activity.displayOptions, new FrameImageLoadListener7(this, progressBar), new FrameImageProgressListener7(this, progressBar));
			convertView.setTag(position);
			// image view click listener
			convertView.setOnClickListener(new FrameGridClickListener7(this));
		} catch (Exception e) {}

		return convertView;
	}
}
