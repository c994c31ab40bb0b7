/*
 * Click handler that starts CollageActivity with flags that clear the task and the top, then
 * finishes the intro activity.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener
{	
	final IntroActivity activity;
	
	HomeClickListener(IntroActivity activity)
	{
		this.activity = activity;
	}
	
	@SuppressLint("InlinedApi")
	@Override
    public void onClick(View view)
	{
    	Intent homeIntent = new Intent(activity.getApplicationContext(), CollageActivity.class);
        // setFlags replaces every existing flag, so it has to run before addFlags, or CLEAR_TOP
        // would be lost.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);                
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);                
        activity.startActivity(homeIntent);
        activity.finish();
    }
}
