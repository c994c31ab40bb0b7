/*
 * Holds one bitmap's on-screen placement as centre, axis-aligned box, scale and rotation, and
 * draws it onto a canvas, clipped to an optional path and framed in white while selected. Every
 * placement change passes through applyPosition or applyPositionRect, which reject boxes too far
 * off screen. The updateLayout methods re-read the screen size and pull an off-screen image back
 * in, applyTransform feeds a TransformParams through the same check, and containsPoint hit-tests
 * against the clip path or box.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class TransformableImage {

	private float left;
	private float right;
	private float top;
	private float bottom;
	private float centerX;
	private float centerY;
	private boolean selected;
	private String tag;

	/**
	 * Pixels the white selection rectangle extends beyond each side of the image box.
	 */
	public int borderWidth = 5;

	private int imageHeight;
	private int imageWidth;
	private RectF bounds;
	private Paint paint;
	private Bitmap bitmap;
	private boolean firstLayout;

	private float scaleY;
	private float scaleX;

	/**
	 * Only the bit with value 2 is tested, in applyTransform; the default 1 leaves it clear and
	 * nothing here changes it.
	 */
	private int flags = 1;

	private float rotation;
	private boolean layoutLocked = false;

	private int screenWidth;
	private int screenHeight;

	private boolean flipped;
	private TransformParams transformParams;

	/**
	 * Set only by updateLayoutWithClip; draw and containsPoint use it while clipEnabled is true.
	 */
	private Path clipPath;

	private boolean clipEnabled = true;
	

	/**
	 * The box and image size stay zero until an updateLayout method runs, so call one before
	 * drawing or hit-testing.
	 */
	public TransformableImage(Bitmap bitmap, Resources resources) {
		super();

		this.paint = new Paint();
		this.bitmap = bitmap;
		this.firstLayout = true;
		updateScreenSize(resources);
	}

	// Rejects a position that would leave less than 100px of the image on screen.
	private boolean applyPosition(float centerX, float centerY, float scaleX,
			float scaleY, float rotation) {
		// imageWidth / 2 is integer division done before scaling, e.g. width 101 at scale 2 gives
		// half-width 100, not 101.
		float gWidth = (imageWidth / 2) * scaleX;
		float gHeight = (imageHeight / 2) * scaleY;
		float left = centerX - gWidth;
		float top = centerY - gHeight;
		float right = centerX + gWidth;
		float bottom = centerY + gHeight;

		if ((left > screenWidth - 100) || (right < 100)
				|| (top > screenHeight - 100) || (bottom < 100)) {
			return false;
		}

		// Fields change only after the check passes, so a rejected move leaves the previous
		// placement intact.
		this.centerX = centerX;
		this.centerY = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		return true;
	}

	private boolean applyPositionRect(float centerX, float centerY,
			float scaleX, float scaleY, float rotation, float left,
			float right, float top, float bottom) {

		float gWidth = (imageWidth / 2) * scaleX;
		float gHeight = (imageHeight / 2) * scaleY;

		if (left == 0 && right == 0 && top == 0 && bottom == 0) {
			left = centerX - gWidth;
			top = centerY - gHeight;
			right = centerX + gWidth;
			bottom = centerY + gHeight;
		}

		if ((left > screenWidth - 100) || (right < 100)
				|| (top > screenHeight - 100) || (bottom < 100)) {
			return false;
		}

		this.centerX = centerX;
		this.centerY = centerY;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		return true;
	}

	private void updateScreenSize(Resources resources) {
		DisplayMetrics metrics = resources.getDisplayMetrics();

		// Width is the longer display side in landscape and the shorter otherwise, e.g. 1080x1920
		// metrics give width 1080 in portrait and 1920 in landscape.
		screenWidth = (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math
				.max(metrics.widthPixels, metrics.heightPixels) : Math.min(
				metrics.widthPixels, metrics.heightPixels);
		screenHeight = (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? Math
				.min(metrics.widthPixels, metrics.heightPixels) : Math.max(
				metrics.widthPixels, metrics.heightPixels);

	}

	public void updateLayout(Resources resources) {
		updateScreenSize(resources);

		this.imageWidth = this.bitmap.getWidth();
		this.imageHeight = this.bitmap.getHeight();

		float correctedX = 0;
		float correctedY = 0;
		float correctedScaleX = 0;
		float correctedScaleY = 0;

		if (firstLayout) {
			correctedX = screenWidth / 2;
			correctedY = screenHeight / 2;
			// Scale is 0.3 times the longer screen side over the longer image side, plus 0.2, e.g.
			// screen 1920 and image 960 give 0.3 × 2 + 0.2 = 0.8.
			correctedScaleX = (float) ((float) 1.0
					* ((float) Math.max(screenWidth, screenHeight) / Math.max(
							imageWidth, imageHeight)) * 0.3 + 0.2);
			correctedScaleY = correctedScaleX;

			firstLayout = false;
		} else {
			// Later layouts keep centre and scale, but the call below passes rotation 0, so any
			// rotation is cleared.
			correctedX = this.centerX;
			correctedY = this.centerY;

			correctedScaleX = this.scaleX;
			correctedScaleY = this.scaleY;

			// revert back to inside the frame
			if (this.right < 100) {
				// With the centre at 100, right becomes 100 plus the half-width, so it clears
				// applyPosition's right < 100 test; the other three cases work the same way.
				correctedX = 100;
			} else if (this.left > screenWidth - 100) {
				correctedX = screenWidth - 100;
			}
			if (this.bottom < 100) {
				correctedY = 100;
			} else if (this.top > screenHeight - 100) {
				correctedY = screenHeight - 100;
			}
		}

		// The result is ignored; if the box is still rejected, the previous placement stays.
		applyPosition(correctedX, correctedY, correctedScaleX, correctedScaleY,
				0);
	}

	public void updateLayoutAround(Resources resources, RectF rect) {

		// The box is the bitmap's unscaled size centred on rect, whatever rect's own size, e.g.
		// centre (500, 400) with a 200x100 bitmap gives left 400, top 350, right 600, bottom 450.
		float right = rect.centerX() + (this.bitmap.getWidth() / 2);
		float bottom = rect.centerY() + (this.bitmap.getHeight() / 2);

		float left = rect.centerX() - (this.bitmap.getWidth() / 2);
		float top = rect.centerY() - (this.bitmap.getHeight() / 2);

		// Corrections below move only this centre; the edges computed above are passed on
		// unchanged.
		float correctedX = rect.centerX();
		float correctedY = rect.centerY();

		updateScreenSize(resources);

		this.imageWidth = this.bitmap.getWidth();
		this.imageHeight = this.bitmap.getHeight();

		if (firstLayout) {
			firstLayout = false;
		} else {
			// revert back to inside the frame
			if (this.right < 100) {
				// These tests read the previous box, not the one just computed from rect.
				correctedX = 100;
			} else if (this.left > screenWidth - 100) {
				correctedX = screenWidth - 100;
			}
			if (this.bottom < 100) {
				correctedY = 100;
			} else if (this.top > screenHeight - 100) {
				correctedY = screenHeight - 100;
			}
		}

		// Scales pass as 0 because the box is supplied and not derived from them; scales and
		// rotation are stored as 0.
		applyPositionRect(correctedX, correctedY, 0, 0, 0, left, right, top,
				bottom);
	}

	public void updateLayoutWithClip(Resources resources, RectF rect, Path clip) {
		// Stored before any check, so the new clip applies even when applyPositionRect rejects the
		// box.
		this.clipPath = clip;
		float right = rect.centerX() + (this.bitmap.getWidth() / 2);
		float bottom = rect.centerY() + (this.bitmap.getHeight() / 2);

		float left = rect.centerX() - (this.bitmap.getWidth() / 2);
		float top = rect.centerY() - (this.bitmap.getHeight() / 2);

		float correctedX = rect.centerX();
		float correctedY = rect.centerY();

		updateScreenSize(resources);

		this.imageWidth = this.bitmap.getWidth();
		this.imageHeight = this.bitmap.getHeight();

		if (firstLayout) {
			firstLayout = false;
		} else {
			// revert back to inside the frame
			if (this.right < 100) {
				correctedX = 100;
			} else if (this.left > screenWidth - 100) {
				correctedX = screenWidth - 100;
			}
			if (this.bottom < 100) {
				correctedY = 100;
			} else if (this.top > screenHeight - 100) {
				correctedY = screenHeight - 100;
			}
		}

		applyPositionRect(correctedX, correctedY, 0, 0, 0, left, right, top,
				bottom);
	}

	public void draw(Canvas canvas) {

		canvas.save();
		// The rotation pivot is the box centre taken from the edges, not centerX and centerY.
		float translateX = ((right + left)) / 2;
		float translateY = ((bottom + top)) / 2;

		// Without a bitmap nothing is drawn.
		if (this.bitmap != null) {

			Rect rect = new Rect((int) left, (int) top, (int) right, (int) bottom);			
			
			// The clip is applied before rotating, so it stays in unrotated screen coordinates
			// while the bitmap turns.
			if(clipEnabled && clipPath != null) {
				canvas.clipPath(clipPath);
			}			

			// rotation is kept in radians
			canvas.translate(translateX, translateY);
			// Degrees are radians × 180 / π, e.g. 1.5708 becomes about 90.
			canvas.rotate((rotation * 180) / 3.14159265f);
			canvas.translate(-translateX, -translateY);
			
			// The white rectangle is drawn before the bitmap, so where the bitmap is opaque only
			// the borderWidth margin shows.
			if(this.isSelected()) {
				Paint rectPaint = new Paint();
				rectPaint.setColor(Color.WHITE);
				canvas.drawRect(new Rect((int) left - borderWidth, (int) top - borderWidth, (int) right + borderWidth, (int) bottom + borderWidth), rectPaint);
			}
			

			Paint p = new Paint();
			p.setStrokeWidth(20.0f);
			p.setColor(Color.GRAY);
			

			canvas.drawBitmap(this.bitmap, null, rect, this.paint);
		}
		canvas.restore();
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public void setSelected (boolean flag) {
		this.selected = flag;
	}
	
	public boolean isSelected () {
		return this.selected;
	}
	
	/**
	 * With clipping on and a clip path, this uses the clip path. Otherwise it uses the unrotated
	 * box, edges included.
	 */
	public boolean containsPoint(float x, float y) {
	    
	    boolean result = true;
	    
	    if(this.clipEnabled && this.clipPath != null) {	    
		    Region clip = new Region();
		    RectF clipBounds = new RectF();
		    
		    // setPath needs a clip region; the path's own bounds are used, so points outside them
		    // are never contained.
		    clipPath.computeBounds(clipBounds, true);
		    clip.setPath(clipPath, new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom));
		    
		    result =  clip.contains((int) x, (int) y);
	    }else {
	         if(x < left || x > right || y < top || y > bottom) {
	        	 result = false;
	         }
	    }
	    
	    return result;
	}

	public boolean applyTransform(TransformParams transformParams) {		
		// Stored even if the move below is rejected, so getTransformParams can differ from the
		// current placement.
		this.transformParams = transformParams;

		float centerX = transformParams.getCenterX();
		float centerY = transformParams.getCenterY();

		// With the bit set, X uses the params' Y scale and Y its Z scale; otherwise both axes use
		// getScaleX, keeping the aspect ratio.
		float newScaleX = (flags & 2) != 0 ? transformParams
				.getScaleY() : transformParams.getScaleX();
		float newScaleY = (flags & 2) != 0 ? transformParams
				.getScaleZ() : transformParams.getScaleX();
		float rotation = transformParams.getRotation();

		return applyPosition(centerX, centerY, newScaleX, newScaleY, rotation);
	}
	
	public float getCenterX (){
		return this.centerX;
	}
	
	public void setClipEnabled(boolean flag) {
		this.clipEnabled = flag;
	}
	
	public float getCenterY (){
		return this.centerY;
	}
	
	public void setFlipped(boolean flag) {
	    this.flipped = flag;
	}
	
	public float getScaleX (){
		return this.scaleX;
	}
	
	public float getScaleY (){
		return this.scaleY;
	}
	
	public float getRotation (){
		return this.rotation;
	}
		
	public String getTag() {
		return this.tag;
	}		
	
	public Path getClipPath() {
		return this.clipPath;
	}
	
	public boolean isFlipped() {
	    return this.flipped;
	}
	
	public TransformParams getTransformParams() {
	    return this.transformParams;
	}	
}
