/*
 * Click handler for a frame thumbnail. It stores the view's id as the selected frame, then passes
 * the value at that index to the listener.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;
import android.widget.ImageView;

class ImageSelectListener implements View.OnClickListener
{    
    private final ImageView imageView;
    private final CollageActionListener listener;
    private final int[] values;
    
    ImageSelectListener(ImageView imageView, CollageActionListener listener, int[] values)
    {
        this.imageView = imageView;
        this.listener = listener;
        this.values = values;
    }
   
    @Override
    public void onClick(View view) 
    {    	
    	// The view id is used as an index into values, so it must lie within that array's bounds.
    	FrameTemplates.selectedFrame = imageView.getId();
        listener.onFrameSelected(values[FrameTemplates.selectedFrame]);
    }
}
