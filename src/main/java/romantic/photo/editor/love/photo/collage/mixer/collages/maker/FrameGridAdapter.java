/*
 * Grid adapter for LoveCollageActivity that draws one row per frame thumbnail. The row count comes
 * from the list passed in, while each row's image URL is read from StickerCache.items at the same
 * position, so that static list must hold at least getCount() entries. Each row loads its
 * thumbnail through ImageLoader, with a progress bar driven by two per-row listeners, and stores
 * its position as a tag for FrameGridItemClickListener.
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

public class FrameGridAdapter extends BaseAdapter {

    final LoveCollageActivity activity;
    private ArrayList frameUrls;

    public FrameGridAdapter(LoveCollageActivity frameActivity, ArrayList frameUrls) {
        activity = frameActivity;
        this.frameUrls = frameUrls;
    }

    @Override
    public int getCount() {
        return frameUrls.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are bound directly by position, so no item object or stable id is supplied.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row;
        try {
            // A new row is inflated on every call instead of reusing the recycled view; if
            // inflation throws, the recycled view, possibly null, is returned.
            row = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c9510, null);
        } catch (Exception e) {
            return view;
        }
        // Failures while binding are swallowed, so the row is still returned, just without its
        // image, tag or click handler.
        try {
            ImageView imageView = (ImageView) row.findViewById(R.id.frameImages1);
            ProgressBar progressBar = (ProgressBar) row.findViewById(R.id.progressBar);
            ImageLoader.getInstance().displayImage((String) StickerCache.items.get(i), imageView, activity.displayOptions, new FrameGridImageListener(this, progressBar), new FrameGridProgressListener(this, progressBar));
            // The tag is the boxed position; its hashCode() equals the int value, which is how the
            // click listener recovers it.
            row.setTag(Integer.valueOf(i));
            row.setOnClickListener(new FrameGridItemClickListener(this));
        } catch (Exception e2) {
        }
        return row;
    }
}
