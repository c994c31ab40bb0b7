/*
 * Receives a loaded app-install ad, inflates the large banner layout and fills it through
 * NativeAdUtils.populateInstallAdView. It then shows the ad inside the activity's fl_adplaceholder
 * frame, replacing whatever that frame held.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallBigBannerListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    AppInstallBigBannerListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        // The activity's current layout must contain fl_adplaceholder, or this lookup yields null
        // and the calls below cannot run.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install_big_banner, null);
        NativeAdUtils.populateInstallAdView(nativeAppInstallAd, adView);
        // Clearing first keeps only the newest ad in the frame, so a second load replaces the
        // first rather than stacking on it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
