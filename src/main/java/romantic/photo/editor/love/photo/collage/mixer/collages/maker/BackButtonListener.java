/*
 * Click handler that finishes the intro activity it was given, closing that screen.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
	final IntroActivity activity;
	
	BackButtonListener(IntroActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
