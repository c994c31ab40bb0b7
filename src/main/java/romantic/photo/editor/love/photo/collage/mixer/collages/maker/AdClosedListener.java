/*
 * Ad listener that reloads a new interstitial ad in the collage editor each time the user closes
 * one.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
	final CollageEditorActivity owner;
	
	AdClosedListener(CollageEditorActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onAdClosed()
	{
		owner.loadInterstitialAd();
	}
}
