/*
 * Adapts a list of CollageItem objects for a list view, one row per item showing its name and a
 * square thumbnail loaded from its local file through Universal Image Loader. updateItems swaps
 * the list that getCount, getItem and getView read, and releaseResources empties the loader's
 * caches and stops it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvivo.model.CollageItem;

import java.util.ArrayList;

public class CollageListAdapter extends ArrayAdapter {

	private Context inflaterContext;
	Context context;
	private ArrayList items;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int layoutId;

	public CollageListAdapter(Context context, int layoutId, ArrayList items) {
		super(context, layoutId, items);
		this.context = context;
		this.items = new ArrayList();
		this.layoutId = layoutId;
		inflaterContext = context;
		this.items = items;

		imageLoader = ImageLoader.getInstance();
		// Shows ic_empty while loading and the platform gallery icon when the load fails or the
		// URI is empty; no caching options are set.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

	}

	public void releaseResources() {
		// The loader comes from getInstance, a shared singleton, so clearing its caches affects
		// every screen that uses it.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	/**
	 * getCount, getItem and getView read this field from then on.
	 */
	public void updateItems(ArrayList items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@SuppressLint("ViewHolder") @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored, hence the ViewHolder
		// lint suppression.
		View view = LayoutInflater.from(context).inflate(R.layout.c9527, parent, false);
		
		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewItem9);
		TextView textView = (TextView) view.findViewById(R.id.textViewItem9);
		
		// The side is screen width over 2.5, e.g. 1080 px gives 432 px.
		imageView.getLayoutParams().width = (int) (CollageApplication2.screenWidth / 2.5);
		imageView.getLayoutParams().height = (int) (CollageApplication2.screenWidth / 2.5);
		
		CollageItem item = (CollageItem) items.get(position);
		
		textView.setText(item.getName());
		imageLoader.displayImage("file://" + item.getPath(), imageView, displayOptions);
		
		return view;
	}

}
