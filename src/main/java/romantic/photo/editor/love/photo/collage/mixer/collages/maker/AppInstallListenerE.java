/*
 * Receives a loaded app-install ad and inflates the ad_app_install1 layout. It fills the layout
 * through NativeAdUtils.populateAdViewWithoutIcon, then places it in the activity's
 * fl_adplaceholder frame, replacing the previous content.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AppInstallListenerE implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    private final Activity activity;

    AppInstallListenerE(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install1, null);
        // This variant binds the headline, button, stars and media but never looks up an icon
        // view.
        NativeAdUtils.populateAdViewWithoutIcon(nativeAppInstallAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
