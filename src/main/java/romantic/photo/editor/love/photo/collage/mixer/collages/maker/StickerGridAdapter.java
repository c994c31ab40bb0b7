/*
 * Backs a grid of images for the owning fragment: one cell per path in its imagePaths, each loaded
 * from a local file with the fragment's shared image loader and display options. checkedStates,
 * filled by CheckedStateListener, maps positions to checked flags.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class StickerGridAdapter extends BaseAdapter {
	
	final StickerPickerFragment outer;

    public StickerGridAdapter(StickerPickerFragment fragment, Context context, ArrayList paths)
    {
    	outer = fragment;
        checkedStateListener = new CheckedStateListener(this);
        this.context = context;
        inflater = LayoutInflater.from(context);
        checkedStates = new SparseBooleanArray();
        items = new ArrayList();
        // Count and cells come from outer.imagePaths, not from items.
        items = paths;
    }

    @Override
    public int getCount()
    {
        return outer.imagePaths.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Always null; PathClickListener reads the path from outer.imagePaths by position instead.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // Recycled cells are reused, but each call still starts a new load into the cell's image
        // view.
        if(view == null)
            view = inflater.inflate(R.layout.c9528, null);
        outer.imageLoader.displayImage("file://" + outer.imagePaths.get(i), (ImageView)view.findViewById(R.id.imgrowsticker), outer.displayOptions, new ImageLoadListener(this));
        return view;
    }

    Context context;
    LayoutInflater inflater;
    android.widget.CompoundButton.OnCheckedChangeListener checkedStateListener;
    ArrayList items;
    SparseBooleanArray checkedStates;
}
