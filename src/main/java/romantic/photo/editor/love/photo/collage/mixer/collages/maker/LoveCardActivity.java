/*
 * Shows a grid of frames headed "Love Card". onCreate creates an interstitial ad with
 * AdCloseListener3 and requests it. When a network is present, it builds display options and
 * launches AltFrameLoadTask with this activity. loadFrames binds the static
 * GalleryCache.selectedItems list to the grid through FrameAdapter. The loader task and the ad
 * listener reach this activity's package-level fields and methods through the reference they are
 * given.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class LoveCardActivity extends Activity {

	private GridView frameGrid;
	private FrameAdapter frameAdapter;
        LinearLayout progressLayout;
        ProgressDialog progressDialog;
    
	private InterstitialAd interstitialAd;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c9514);
		final TextView textViewHeader = (TextView) findViewById(R.id.textViewHeader);
		textViewHeader.setText("Love Card");

		// Create the interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener3(this));
		// Has to run after the ad object exists, since requestInterstitial uses interstitialAd
		// without checking for null.
		requestInterstitial();
		
		
		MobileAds.initialize(this, getString(R.string.APPID));
	    NativeAdUtils.loadNativeAdMuted(this);

        progressLayout = (LinearLayout)findViewById(R.id.linearProgress);
		
		// An exception anywhere in this block, from the network check to starting the task, is
		// caught and ignored, and the grid stays unpopulated.
		try{
        if(NativeAdUtils.isNetworkAvailable(getApplicationContext())){
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Built only when online; offline, displayOptions stays null.
            this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        new AltFrameLoadTask(LoveCardActivity.this ).execute(new String[0]);
            	
        }else{
                    // When offline, AltFrameLoadTask is not started and displayOptions is left
                    // null; a short toast is the only result.
                    Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
          }
    }catch(Exception ex){
    	
    }	 
	}

	/**
	 * Each of these overrides just defers to Activity and touches no ad or task state.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	}
	
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
	
    
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Creates a new FrameAdapter over GalleryCache.selectedItems and sets it on the grid,
	 * replacing any previous adapter. Exceptions are swallowed, so a failure leaves the grid
	 * unchanged.
	 */
	final void loadFrames() {
		try {
			// Show the loaded frames in a grid
			frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
			frameAdapter = new FrameAdapter(this, GalleryCache.selectedItems);
			frameGrid.setAdapter(frameAdapter);
		} catch (Exception e) {
		}
	}

	/**
	 * If the ad has not finished loading, nothing appears now; the reload started instead can only
	 * be used by a later call.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			requestInterstitial();
		}
	}

	final void requestInterstitial() {
		// Request a new interstitial if none is loaded.
		if (!interstitialAd.isLoaded()) {
		// Every request is tagged for child-directed treatment.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment (true)
				.build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
}
