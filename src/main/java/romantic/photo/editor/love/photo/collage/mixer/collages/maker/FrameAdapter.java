/*
 * Turns the thumbnail URLs in GalleryCache.items into grid cells for the card activity. Each
 * getView inflates a new cell and starts an asynchronous thumbnail load with the host's display
 * options. Two listeners share that cell's progress bar: one shows and hides it, the other fills
 * it. The cell's tag stores its position, and FrameItemClickListener reads the tag on click to
 * pick the matching full image and overlay.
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

public class FrameAdapter extends BaseAdapter {
    private ArrayList items;
    final LoveCardActivity host;

    public FrameAdapter(LoveCardActivity activity, ArrayList items) {
        this.host = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The grid size comes from the list given to the constructor, but getView reads
        // GalleryCache.items at the same position. GalleryCache.items must therefore hold at least
        // this many entries.
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Any exception is swallowed. If it happens after inflation, the partly wired new cell is
        // returned; otherwise the incoming view is returned.
        try {
            // The recycled view passed in is ignored, and a new cell is inflated on every call.
            view = ((LayoutInflater) this.host.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c9510, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.frameImages1);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            ImageLoader.getInstance().displayImage((String) GalleryCache.items.get(i), imageView, this.host.displayOptions, new FrameImageLoadListener(this, progressBar), new AdapterThumbProgressListener(this, progressBar));
            // The position is boxed as an Integer tag so the click listener can recover it without
            // a lookup.
            view.setTag(Integer.valueOf(i));
            view.setOnClickListener(new FrameItemClickListener(this));
        } catch (Exception e) {
        }
        return view;
    }
}
