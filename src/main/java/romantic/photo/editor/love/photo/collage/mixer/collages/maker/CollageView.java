/*
 * Builds the collage on screen in layers and turns touches into edits. initFrame and setFrame fit
 * the frame bitmap into canvasSize and map the SlotSource's slot centres to view pixels. onDraw
 * then paints the unflipped items (photos) under the frame and texture, a placeholder on every
 * slot not marked in filledSlots, the flipped items (stickers, text) above those, and the strokes
 * last. With drawing enabled, touches grow strokes. Otherwise a down picks a sticker, a
 * placeholder or a photo, drags and pinches move the picked item, and a tap that never moved is
 * reported to the slot or tap listener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * The editors' collage surface: slot photos clipped to their slots, the frame and its texture,
 * "+" placeholders on empty slots, stickers and text, then freehand strokes. Frame-template
 * points (in frame-bitmap pixels) map to canvasSize pixels as x * (W - 2 * left) / frameWidth +
 * left, so frameBounds holds the frame's insets: right == left and bottom == top.
 */
public class CollageView extends View {

    /** The editor's own frame table: one {x, y} slot centre per slot, or null for no slots. */
    public interface SlotSource {
        /**
         * Called by layoutFrame each time the frame or its id changes; the points are in
         * frame-bitmap pixels, and each entry must hold at least two values because [0] and [1]
         * are read.
         */
        float[][] getSlotPoints(int frameId);
    }

    /**
     * Only left and top carry information; onDraw subtracts right and bottom from canvasSize to
     * find the frame's far edges.
     */
    public RectF frameBounds = new RectF();

    // Background tasks add and place photos while onDraw runs; every walk holds the list's lock.
    private final List<Object> items = Collections.synchronizedList(new ArrayList<Object>());
    /**
     * Each stroke keeps its own Paint, so a later brush change never recolours an earlier stroke;
     * they are drawn in list order, newest on top.
     */
    private final ArrayList<Pair<Path, Paint>> strokes = new ArrayList<>();
    /**
     * Strokes taken off by undo, newest last; starting any new stroke empties it, so redo only
     * works straight after undo.
     */
    private final ArrayList<Pair<Path, Paint>> undone = new ArrayList<>();
    /**
     * Bit i set hides slot i's placeholder and keeps findSlot from returning it; it is guarded by
     * the items lock and reset only by clearItems.
     */
    private final BitSet filledSlots = new BitSet();
    /**
     * Slot centres in view pixels; stays empty until a frame, canvasSize and slot points are all
     * known.
     */
    private float[][] slots = new float[0][];

    private Bitmap frame;
    private Bitmap texture;
    /**
     * The placeholder bitmap, whose size is also the hit box findSlot uses; while null, no
     * placeholders are drawn and no slot can be tapped.
     */
    private Bitmap addPhoto;
    /**
     * The area the frame is fitted into, which need not equal the view's own size.
     */
    private Point canvasSize;
    private int frameId;
    private SlotSource slotSource;
    private ItemTouchListener tapListener;
    private SkewListener slotListener;

    private boolean drawingEnabled;
    /**
     * Brush colour and size are read only when a stroke starts, so a change affects the next
     * stroke, not the one being drawn.
     */
    private int brushColor = 0xFFF31919;
    private int brushSize = 10;

    /**
     * The item the current gesture moves; null when the down hit nothing, or hit a placeholder.
     */
    private TransformableImage touched;
    private int touchedSlot = -1;
    /**
     * Set once pointer 0 passes the touch slop or a second finger lands; a gesture with this set
     * never counts as a tap.
     */
    private boolean moved;
    private float downX, downY;
    /**
     * The item's placement and the fingers' midpoint, spread and angle when the current set of
     * fingers began; moveItem measures every move against these.
     */
    private float startX, startY, startSpan, startAngle, startCenterX, startCenterY, startScale, startRotation;
    /**
     * moveItem ignores events whose finger count differs from this.
     */
    private int startPointers;

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTapListener(ItemTouchListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(SkewListener listener) {
        slotListener = listener;
    }

    public void setSlotSource(SlotSource source) {
        slotSource = source;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBrushSize(int size) {
        brushSize = size;
    }

    /**
     * Unlike setFrame this does not rerun the layout, so slots and frameBounds keep the previous
     * fit until the next initFrame or setFrame.
     */
    public void setFrameBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            frame = bitmap;
        }
    }

    /**
     * Call after setSlotSource and a frame bitmap are in place; otherwise layoutFrame finds
     * nothing to map and the slots stay empty.
     */
    public void initFrame(int frameId, Bitmap addPhoto, Point canvasSize) {
        this.addPhoto = addPhoto;
        this.canvasSize = canvasSize;
        this.frameId = frameId;
        layoutFrame();
    }

    /** A failed download hands in null; the current frame then stays. */
    public void setFrame(Bitmap bitmap, int frameId) {
        if (bitmap != null) {
            frame = bitmap;
            this.frameId = frameId;
            layoutFrame();
        }
    }

    /** Fits the frame into canvasSize, centred and keeping its aspect, and maps the slot points. */
    private void layoutFrame() {
        // A null table empties slots, so every placeholder disappears, while frameBounds keeps its
        // earlier values.
        float[][] points = slotSource == null ? null : slotSource.getSlotPoints(frameId);
        if (frame == null || canvasSize == null || points == null) {
            slots = new float[0][];
            return;
        }
        // The smaller ratio makes the whole frame fit. Example: canvas 1080x1920 and frame 600x600
        // give min(1.8, 3.2) = 1.8, left = 0 and top = (1920 - 1080) / 2 = 420.
        float scale = Math.min((float) canvasSize.x / frame.getWidth(), (float) canvasSize.y / frame.getHeight());
        float left = (canvasSize.x - frame.getWidth() * scale) / 2;
        float top = (canvasSize.y - frame.getHeight() * scale) / 2;
        frameBounds.set(left, top, left, top);
        slots = new float[points.length][];
        for (int i = 0; i < points.length; i++) {
            // With the numbers above, a slot centre of {150, 150} becomes {270, 690}.
            slots[i] = new float[]{points[i][0] * scale + left, points[i][1] * scale + top};
        }
    }

    public void setImages(Bitmap texture) {
        // The texture is stretched over the same rect as the frame; null removes it.
        this.texture = texture;
    }

    public Bitmap getImage() {
        // Returns the frame bitmap itself, not a render of the collage.
        return frame;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    /** The live list: editors remove from it and copy it. */
    public List<Object> getPhoto() {
        // Because this is a synchronized list, a caller that walks it must hold its lock, as
        // onDraw and findItem do.
        return items;
    }

    /**
     * Removing a photo leaves its slot marked as filled; only clearItems resets the marks.
     */
    public void removeItem(Object item) {
        items.remove(item);
    }

    /** Empties the whole list and the slot marks; rebuilds mark the slots again. */
    public void clearItems() {
        // Both changes happen under one lock, so onDraw never sees an empty list while the marks
        // are still set.
        synchronized (items) {
            items.clear();
            filledSlots.clear();
        }
    }

    private TransformableImage lastItem() {
        synchronized (items) {
            // Taking size and get under one lock keeps them consistent. This throws on an empty
            // list, or when the last item is not a TransformableImage.
            return (TransformableImage) items.get(items.size() - 1);
        }
    }

    /** Places the item just added into rect, clipped to clip (null for text). */
    public void placeLastItem(Context context, RectF rect, Path clip) {
        // Acts on whatever is last in the list when it runs, so it must follow the matching
        // addItem before any other add.
        lastItem().updateLayoutWithClip(context.getResources(), rect, clip);
    }

    /** Lays out the sticker or text just added, centred on screen; photos are left as they are. */
    public void placeSticker(Context context, boolean fit, int[] frameSize) {
        // Has the same ordering rule as placeLastItem: it lays out the current last item.
        lastItem().updateLayout(context.getResources());
    }

    public void addStickerResource(int resId) {
        // Decodes the drawable at its resource size; setFlipped(true) puts the sticker in the
        // overlay pass of onDraw and makes findItem test it first.
        TransformableImage sticker = new TransformableImage(BitmapFactory.decodeResource(getResources(), resId), getResources());
        sticker.setClipEnabled(false);
        sticker.setFlipped(true);
        addItem(sticker);
        sticker.updateLayout(getResources());
    }

    /** Marks the 0-based slot as filled, which hides its placeholder. */
    public void setLastItemSlot(int slot) {
        synchronized (items) {
            // Taken under the lock because onDraw reads the marks inside it; a negative slot makes
            // BitSet throw, and a slot past slots.length is stored but never drawn.
            filledSlots.set(slot);
        }
    }

    /** The editors keep this count themselves and gate saving on it; the view needs nothing of it. */
    public void setPhotoCount(int count) {
    }

    public int getSlotCount() {
        // 0 until layoutFrame has mapped a table.
        return slots.length;
    }

    /** The item's current placement, with scale and rotation enabled (a stored scale of 0 reads 1). */
    public TransformParams getTransform(Object item) {
        // Throws ClassCastException for anything that is not a TransformableImage.
        TransformableImage image = (TransformableImage) item;
        TransformParams params = new TransformParams();
        params.setWithFlags(image.getCenterX(), image.getCenterY(), true, image.getScaleX(), false,
                image.getScaleY(), image.getScaleY(), true, image.getRotation());
        return params;
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Moves the newest stroke onto the redo stack; does nothing when there are no strokes.
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            // Puts the most recently undone stroke back on top.
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One lock covers both item passes and the placeholders, so a background add cannot change
        // the list during the walk; strokes are drawn after it, outside the lock.
        synchronized (items) {
            for (Object item : items) {
                // First pass: unflipped items, painted under the frame so its opaque parts cover
                // their edges.
                if (item instanceof TransformableImage && !((TransformableImage) item).isFlipped()) {
                    ((TransformableImage) item).draw(canvas);
                }
            }
            if (frame != null && canvasSize != null) {
                // With the example from layoutFrame: (0, 420, 1080 - 0, 1920 - 420) = (0, 420,
                // 1080, 1500).
                RectF rect = new RectF(frameBounds.left, frameBounds.top, canvasSize.x - frameBounds.right, canvasSize.y - frameBounds.bottom);
                canvas.drawBitmap(frame, null, rect, null);
                if (texture != null) {
                    // The texture is drawn after the frame and on top of it, in the same rect.
                    canvas.drawBitmap(texture, null, rect, null);
                }
            }
            for (int i = 0; addPhoto != null && i < slots.length; i++) {
                if (!filledSlots.get(i)) {
                    // The placeholder is centred on the slot; a 100x100 bitmap at (270, 690) is
                    // drawn from (220, 640).
                    canvas.drawBitmap(addPhoto, slots[i][0] - addPhoto.getWidth() / 2f, slots[i][1] - addPhoto.getHeight() / 2f, null);
                }
            }
            for (Object item : items) {
                // Second pass: flipped items, above the frame and the placeholders.
                if (item instanceof TransformableImage && ((TransformableImage) item).isFlipped()) {
                    ((TransformableImage) item).draw(canvas);
                }
            }
        }
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
    }

    /** The empty slot whose placeholder is under x, y, or -1. */
    private int findSlot(float x, float y) {
        // The hit box is the placeholder's rectangle, edges included; filled slots are skipped,
        // and when boxes overlap the lowest index wins.
        for (int i = 0; addPhoto != null && i < slots.length; i++) {
            if (!filledSlots.get(i) && Math.abs(x - slots[i][0]) <= addPhoto.getWidth() / 2f
                    && Math.abs(y - slots[i][1]) <= addPhoto.getHeight() / 2f) {
                return i;
            }
        }
        return -1;
    }

    /** The top-most item under x, y: stickers and text above photos, later ones above earlier. */
    private TransformableImage findItem(float x, float y) {
        synchronized (items) {
            // Flipped items are searched first and photos second; each pass runs from the end
            // because later items are drawn on top.
            for (boolean stickers : new boolean[]{true, false}) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    Object item = items.get(i);
                    if (item instanceof TransformableImage && ((TransformableImage) item).isFlipped() == stickers
                            && ((TransformableImage) item).containsPoint(x, y)) {
                        return (TransformableImage) item;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // In drawing mode every touch is used and consumed here, so no item or slot can be picked.
        if (drawingEnabled) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // A new Paint per stroke captures the brush as it is at this moment.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(brushColor);
                paint.setStrokeWidth(brushSize);
                Path path = new Path();
                path.moveTo(x, y);
                strokes.add(new Pair<>(path, paint));
                // A new stroke drops the redo history.
                undone.clear();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                // Each move adds a straight segment to the newest stroke; x and y are pointer 0's,
                // so other fingers draw nothing.
                strokes.get(strokes.size() - 1).first.lineTo(x, y);
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // A sticker or text wins over a placeholder, and a placeholder over a photo.
                TransformableImage item = findItem(x, y);
                // A sticker under the finger stops any slot from being picked; otherwise a
                // placeholder is tested.
                touchedSlot = item != null && item.isFlipped() ? -1 : findSlot(x, y);
                // When a placeholder is hit, touched is null, so the photo beneath it does not
                // move.
                touched = touchedSlot < 0 ? item : null;
                startGesture(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means the gesture can no longer be a tap; the start values are
                // taken again for two fingers.
                moved = true;
                startGesture(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The leaving finger is still in this event, so it is skipped and the start values
                // are taken from the fingers that remain.
                startGesture(event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance of pointer 0 from the down point, compared with the platform's scaled
                // touch slop.
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved && touched != null) {
                    moveItem(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && touchedSlot >= 0 && slotListener != null) {
                    // Reports the slot both 0-based and 1-based; a slot tap takes precedence over
                    // an item tap.
                    slotListener.onValueChanged(touchedSlot, touchedSlot + 1);
                } else if (!moved && touched != null && tapListener != null) {
                    // The index is looked up now and is -1 if the item was removed during the
                    // gesture.
                    tapListener.onItemAction(touched, new TouchInfo(x, y), items.indexOf(touched));
                }
                // touchedSlot is not reset here; the next down overwrites it.
                touched = null;
                break;
            default:
                break;
        }
        return true;
    }

    /** Records the touched item's placement and the fingers (all but skip, at most two). */
    private void startGesture(MotionEvent event, int skip) {
        // With no item there is nothing to record, and moveItem is never reached because touched
        // is null.
        if (touched == null) {
            return;
        }
        TransformParams params = getTransform(touched);
        startCenterX = params.getCenterX();
        startCenterY = params.getCenterY();
        startScale = params.getScaleX();
        startRotation = params.getRotation();
        float[] f = fingers(event, skip);
        // With one finger, f[0] and f[f.length - 2] are the same value, so the midpoint is that
        // finger.
        startPointers = f.length / 2;
        startX = (f[0] + f[f.length - 2]) / 2;
        startY = (f[1] + f[f.length - 1]) / 2;
        if (startPointers == 2) {
            // Spread in pixels and angle in radians, from atan2, between the two fingers.
            startSpan = (float) Math.hypot(f[2] - f[0], f[3] - f[1]);
            startAngle = (float) Math.atan2(f[3] - f[1], f[2] - f[0]);
        }
    }

    /** One finger moves the item; two also scale it by their spread and turn it by their angle. */
    private void moveItem(MotionEvent event) {
        float[] f = fingers(event, -1);
        // Skips moves made with a different finger count, such as a third finger, until the start
        // values are taken again.
        if (f.length / 2 != startPointers) {
            return;
        }
        // Example: a start centre of (500, 500) with the midpoint moving from (400, 400) to (450,
        // 420) gives (550, 520).
        float centerX = startCenterX + (f[0] + f[f.length - 2]) / 2 - startX;
        float centerY = startCenterY + (f[1] + f[f.length - 1]) / 2 - startY;
        float scale = startScale;
        float rotation = startRotation;
        // The startSpan check avoids dividing by zero when two fingers began at the same point.
        if (startPointers == 2 && startSpan > 0) {
            // Example: a start scale of 1.5 with the spread going from 200 to 300 gives 2.25.
            scale = startScale * (float) Math.hypot(f[2] - f[0], f[3] - f[1]) / startSpan;
            // Adds the change in the fingers' angle, in radians as atan2 returns it, to the
            // starting rotation.
            rotation = startRotation + (float) Math.atan2(f[3] - f[1], f[2] - f[0]) - startAngle;
        }
        TransformParams params = new TransformParams();
        params.setWithFlags(centerX, centerY, true, scale, false, scale, scale, true, rotation);
        touched.applyTransform(params);
        invalidate();
    }

    /** x0, y0[, x1, y1] of the first two pointers other than skip. */
    private static float[] fingers(MotionEvent event, int skip) {
        float[] xy = new float[4];
        int n = 0;
        // Stops after two pointers; skip is a pointer index, and -1 keeps every pointer.
        for (int i = 0; i < event.getPointerCount() && n < 4; i++) {
            if (i != skip) {
                xy[n++] = event.getX(i);
                xy[n++] = event.getY(i);
            }
        }
        float[] fingers = new float[n];
        System.arraycopy(xy, 0, fingers, 0, n);
        return fingers;
    }
}
