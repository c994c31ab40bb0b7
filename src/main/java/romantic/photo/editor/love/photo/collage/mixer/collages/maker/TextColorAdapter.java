/*
 * Fills a grid with colour cells from "#rrggbb" strings and reports the tapped colour as the text
 * colour. Each cell's tag is its position, and the shared click handler reads it to find the
 * colour. The colour is parsed again, and onColorPicked hands the int to the listener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The text dialog's text colour grid: one cell a colour of the list ("#rrggbb"). A tapped cell
 * hands its colour to the editor as the text colour.
 */
public class TextColorAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    final CollageActionListener listener;
    private final String[] colors;

    public TextColorAdapter(Context context, int layoutRes, String[] colors, CollageActionListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // Color.parseColor throws IllegalArgumentException for a malformed string, so every entry
        // must be a valid colour.
        cell.findViewById(R.id.gridImage).setBackgroundColor(Color.parseColor(colors[position]));
        // The tag is reset on every bind, so a recycled cell reports its current position, not an
        // old one.
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        onColorPicked(Color.parseColor(colors[(Integer) v.getTag()]));
    }

    /**
     * This is package-visible, so the int colour reaches the listener through one path.
     */
    void onColorPicked(int color) {
        listener.onTextColorSelected(color);
    }
}
