/*
 * Font grid for the text dialog. getView fills each cell with the word "Hello" in the font loaded
 * from the asset path at that position and tags the cell with that position; onClick reads the tag
 * back and hands the matching path to the listener's onFontSelected.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The text dialog's font grid: one cell a sample written in a font of the list (asset paths). A
 * tapped cell hands its font path to the editor.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    private final String[] fontPaths;
    private final CollageActionListener listener;

    public FontAdapter(Context context, int layoutRes, String[] fontPaths, CollageActionListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; the text, typeface, tag and listener are all
        // set again, so a reused cell reports its new position.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        TextView sample = (TextView) cell.findViewById(R.id.gridText);
        sample.setText("Hello");
        // Loads the typeface from assets on every bind; createFromAsset throws a RuntimeException
        // when the path names no font asset.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        // The position stored here is the index onClick unboxes.
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in getView, so only cells this adapter produced may reach
        // this listener.
        listener.onFontSelected(fontPaths[(Integer) v.getTag()]);
    }
}
