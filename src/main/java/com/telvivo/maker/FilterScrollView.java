/*
 * Builds a horizontal strip of square filter buttons, one per entry in
 * CollageConfig.filterEffects, each tagged with its FilterType and given a thumbnail by a
 * FilterImageLoader. populate does all the work and ends by reporting index 0 to lockListener.
 * setOnItemLockedListener therefore has to be called first, or populate throws a
 * NullPointerException.
 */
package com.telvivo.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.FilterType;

import java.util.ArrayList;

import romantic.photo.editor.love.photo.collage.mixer.collages.maker.CollageConfig;
import romantic.photo.editor.love.photo.collage.mixer.collages.maker.R;

public class FilterScrollView extends HorizontalScrollView {

	private Bitmap originalBitmap;
	private Bitmap thumbnailSource;
	private Context context;
	public static String urlPrefix = "http://www.";

	private long createdTime = System.currentTimeMillis();
	private FilterImageLoader imageLoader;
	private ArrayList filters = null;

	public FilterScrollView(Context context) {
		super(context);
	}

	public FilterScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FilterScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private Point screenSize;

	public void populate(Context context, FilterImageLoader imageLoader,
			Bitmap originalBitmap, Bitmap thumbnailSource,
			ArrayList useFilters, Point screenSize, FilterType[] items) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.originalBitmap = originalBitmap;
		filters = useFilters;
		this.thumbnailSource = thumbnailSource;
		this.screenSize = screenSize;
		selectedIndex = 0;
		
		// A HorizontalScrollView may hold only one direct child, so a second populate has to
		// remove the old wrapper before adding the new one.
		removeAllViews();
		

		LinearLayout wrapper = new LinearLayout(getContext());
		wrapper.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		wrapper.setOrientation(LinearLayout.HORIZONTAL);
		addView(wrapper);

		RelativeLayout itemTemplate;
		ImageButton imageView;
		ProgressBar progressBar;
		// Each item is a square one sixth of the screen width, for example 180 pixels on a screen
		// 1080 pixels wide.
		int size = screenSize.x / 6;

		// The count comes from CollageConfig.filterEffects, but entries are read from items, so
		// items needs at least that many elements.
		for (int i = 0; i <= CollageConfig.filterEffects.length - 1; i++) {
			itemTemplate = (RelativeLayout) View.inflate(getContext(),
					R.layout.c9517, null);
			itemTemplate.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			imageView = (ImageButton) itemTemplate
					.findViewById(R.id.imageView9);
			progressBar = (ProgressBar) itemTemplate
					.findViewById(R.id.progressBarLoading);
			// Each button's id is its position and its tag is its FilterType; both reach the click
			// listener through the clicked view.
			imageView.setId(i);
			imageView.setOnClickListener(new FilterItemClickListener(this));
			// The unfiltered bitmap is a placeholder, which loadInto replaces at once on a cache
			// hit.
			imageView.setImageBitmap(originalBitmap);
			imageView.setTag(items[i]);

			// The path is always empty here, and each call cancels and queues work only for this
			// one button.
			imageLoader.loadInto(
					items[i],
					"",
					context,
					imageView,
					progressBar);

			wrapper.addView(itemTemplate);
		}
		selectedIndex = 0;
		
		lockListener.onItemLocked(selectedIndex);
		
	}

	int selectedIndex = 0;

	OnItemLockedListener lockListener;

	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}



	public void setOnItemLockedListener(OnItemLockedListener listener) {
		lockListener = listener;
	}

}
