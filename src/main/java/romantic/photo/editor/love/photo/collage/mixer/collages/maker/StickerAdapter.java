/*
 * Backs a sticker grid with an array of drawable ids and reports taps to a CollageActionListener.
 * The array can be swapped at any time, and each swap notifies the grid to rebind. Every bound
 * cell stores its position as a tag, and the shared click handler reads that tag to find the
 * drawable.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker dialog's grid: one cell a sticker drawable of the chosen category. A tapped cell
 * hands its drawable id to the editor.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    private final CollageActionListener listener;
    /**
     * Not final, because the category setters replace it. It must be non-null, since getCount
     * reads its length.
     */
    private int[] stickers;

    public StickerAdapter(Context context, int layoutRes, int[] stickers, CollageActionListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.stickers = stickers;
        this.listener = listener;
    }

    /**
     * Shows another category. The editors call this under several names, all below.
     */
    public void setStickers(int[] stickers) {
        this.stickers = stickers;
        // This makes the grid call getCount and getView again, so the new category's cells replace
        // the old.
        notifyDataSetChanged();
    }

    public void setItems(int[] stickers) {
        setStickers(stickers);
    }

    public void select(int[] stickers) {
        setStickers(stickers);
    }

    public void selectCategory(int[] stickers) {
        setStickers(stickers);
    }

    public void selectOption(int[] stickers) {
        setStickers(stickers);
    }

    public void selectSticker(int[] stickers) {
        setStickers(stickers);
    }

    public void showStickers(int[] stickers) {
        setStickers(stickers);
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id boxed as an Integer.
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so the tag and listener are set again below on every bind.
        // Without that, a reused cell would keep its old position and report the wrong sticker.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        ((ImageView) cell.findViewById(R.id.gridImage)).setImageResource(stickers[position]);
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set in getView, so the id comes from the array as it is at click
        // time.
        listener.onStickerSelected(stickers[(Integer) v.getTag()]);
    }
}
