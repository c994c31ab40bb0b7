/*
 * Carries a transform's centre, X/Y/Z scales and rotation, with enable flags for X, Y and
 * rotation. Setters turn a zero scale into 1, and getters return 1 for a disabled scale and 0 for
 * a disabled rotation, so TransformableImage.applyTransform reads neutral values for anything
 * switched off.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

public class TransformParams {

	public float centerX;
	public float centerY;

	public float scaleX;
	public boolean scaleXEnabled;

	public float scaleY;
	public boolean scaleYEnabled;

	public float rotation;
	public boolean rotationEnabled;

	public float scaleZ;

	public TransformParams() {
		super();		
	}

	public float getCenterX() {
		return centerX;
	}
	
	/**
	 * Leaves the enable flags unchanged; on a new instance they are false, so every scale getter
	 * still returns 1 and getRotation 0.
	 */
	public void set(float centerX, float centerY, float scaleX, float scaleY, float scaleZ, float rotation) {
	    this.centerX = centerX;
	    this.centerY = centerY;	 
	    this.scaleX = (scaleX == 0 ? 1.0f : scaleX);	    
	    this.scaleY = (scaleY == 0 ? 1.0f : scaleY);
	    this.scaleZ = (scaleZ == 0 ? 1.0f : scaleZ);
	    this.rotation = rotation;
	}

	public void setWithFlags(float centerX, float centerY, boolean scaleXEnabled, float scaleX, boolean scaleYEnabled, float scaleY, float scaleZ, boolean rotationEnabled, float rotation) {
		this.centerX = centerX;
		this.centerY = centerY;
		
		this.scaleXEnabled = scaleXEnabled;
		this.scaleX = (scaleX == 0 ? 1.0f : scaleX);
		
		this.scaleYEnabled = scaleYEnabled;				
		this.scaleY = (scaleY == 0 ? 1.0f : scaleY);
		
		this.scaleZ = (scaleZ == 0 ? 1.0f : scaleZ);
		
		this.rotationEnabled = rotationEnabled;
		this.rotation = rotation;

	}

	public float getCenterY() {
		return centerY;
	}

	public float getScaleX() {
		return !this.scaleXEnabled ? 1 : this.scaleX;
	}

	public float getScaleY() {
		return !this.scaleYEnabled ? 1 : this.scaleY;
	}

	public float getScaleZ() {
		// Z has no flag of its own and follows scaleYEnabled.
		return !this.scaleYEnabled ? 1 : this.scaleZ;
	}

	public float getRotation() {
		return !this.rotationEnabled ? 0 : this.rotation;
	}
}
