/*
 * Builds the home screen. It stores the display size and density into static fields of
 * CollageApplication2, starts the ad SDK, preloads an interstitial, and gives each menu button its
 * own listener object constructed with this activity. Back asks for confirmation in a dialog
 * before leaving. canNavigate and onNavigated are package-visible helpers meant to be called
 * around a screen change: the first gates on the photo permission, and the second shows the
 * preloaded ad or loads another.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The main menu: one button a collage kind, and "My creations".
 */
public class CollageActivity extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        // The metrics are copied into static fields before any button can be pressed, so code
        // reading them later sees this display's values.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        CollageApplication2.screenWidth = metrics.widthPixels;
        CollageApplication2.screenHeight = metrics.heightPixels;
        CollageApplication2.screenDensity = metrics.density;
        MobileAds.initialize(this, getString(R.string.APPID));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // The listener is set before the first request, so events from that load reach it.
        interstitialAd.setAdListener(new AdClosedListener6(this));
        requestInterstitial();
        findViewById(R.id.btnLoveCollage).setOnClickListener(new ConnectedLaunch2Listener(this));
        findViewById(R.id.btnDualPhoto).setOnClickListener(new ConnectedLaunch3Listener(this));
        findViewById(R.id.btnThreePhoto).setOnClickListener(new ConnectedLaunch4Listener(this));
        findViewById(R.id.btnFourPhoto).setOnClickListener(new ConnectedLaunch5Listener(this));
        findViewById(R.id.btnFivePhoto).setOnClickListener(new ConnectedLaunch6Listener(this));
        findViewById(R.id.btnSixPhoto).setOnClickListener(new ConnectedLaunch7Listener(this));
        findViewById(R.id.btnMixPhoto).setOnClickListener(new ConnectedLaunch8Listener(this));
        findViewById(R.id.btnLoveCard).setOnClickListener(new ConnectedLaunch9Listener(this));
        findViewById(R.id.btnMyCreations).setOnClickListener(new GalleryOrCreateClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The dialog only offers the choice; the activity is not finished here but by the Yes
        // listener.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new FinishActivityClickListener(this))
                .setNegativeButton("No", new CancelDialogClickListener4(this))
                .show();
    }

    /**
     * The storage permission gate: true when photos may be read, otherwise it asks for the
     * permission and returns false.
     */
    boolean canNavigate() {
        // From TIRAMISU on, photos are read under READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, and the answer comes back through the activity's permission
        // result callback with request code 1, so false here means "not yet", not "denied".
        requestPermissions(new String[]{permission}, 1);
        return false;
    }

    /**
     * Shows a loaded interstitial over the screen just started, or requests one.
     */
    void onNavigated() {
        // When no ad is loaded, the request made now lets a later call show one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestInterstitial();
        }
    }

    void requestInterstitial() {
        // Every request is marked for child-directed treatment.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }
}
