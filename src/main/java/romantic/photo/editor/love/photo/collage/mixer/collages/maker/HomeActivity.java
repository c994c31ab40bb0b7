/*
 * Start screen that preloads an interstitial ad, shows a banner when a network is available and
 * opens the collage editor. onCreate creates the interstitial with HomeAdListener and starts
 * loading it, and a tap on the saved-photo image is handled by SavedPhotoClickListener.
 * startCollage launches CollageActivity, finishes this screen and then calls showAd, which shows
 * the interstitial if it has loaded and otherwise asks for another load.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends Activity {
    private ImageView savedPhotoView;
    private AdView adView;
    private InterstitialAd interstitialAd;

    private void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }

    }

    final void loadAd() {
        // interstitialAd is dereferenced without a null check, so this may only run after onCreate
        // has created it.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c9531);

        // The unit id and listener are set before the first loadAd call, since a request needs the
        // unit id.
        this.interstitialAd = new InterstitialAd(this);

        // Defined in res/values/strings.xml
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        this.interstitialAd.setAdListener(new HomeAdListener(HomeActivity.this));
        this.loadAd();

        try {
            if (NativeAdUtils.isNetworkAvailable(getApplicationContext())) {
                this.adView = ((AdView) findViewById(R.id.mainLayout1));
                // The banner view is made visible only here; without a network it keeps the
                // visibility from the layout and adView stays null.
                this.adView.setVisibility(View.VISIBLE);
                final AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.adView.loadAd(adRequest);
            }

        } catch (Exception localException) {
        }


        savedPhotoView = (ImageView) findViewById(R.id.imageViewSavedPhoto);

        // The listener gets this activity so it can call back into it, for example startCollage.
        savedPhotoView.setOnClickListener(new SavedPhotoClickListener(HomeActivity.this));
    }

    @Override
    public void onDestroy() {
        // adView is only assigned when a network was found in onCreate, so it may be null here.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * The new screen is started before this one finishes, so the task never ends up without a
     * visible activity.
     */
    public void startCollage() {
        startActivity(new Intent().setClass(this, CollageActivity.class));
        finish();
        showAd();
    }

}
