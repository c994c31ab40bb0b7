/*
 * Gallery screen that lists the PNG collages saved under the app's DCIM folder. Each onResume
 * rescans the folder through loadCollages and then shows either the grid or the empty-state text.
 * The CollageListAdapter is created on the first non-empty scan and afterwards only receives the
 * new list through updateItems; grid taps go to GridItemClickListener. An interstitial is
 * preloaded in onCreate with SecondAdCloseListener, and the adapter's resources are released in
 * onDestroy.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telvivo.model.CollageItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class SavedCollageActivity extends Activity {
    /**
     * Pattern gives a three-letter month, two-digit day, 12-hour hours and minutes, and the AM/PM
     * marker in the default locale; SimpleDateFormat is not thread-safe, so this shared instance
     * belongs to the main thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd hh:mm aaa");
    private GridView gridView;
    /**
     * Replaced by a new list on every scan; the adapter holds whatever list it was last given.
     */
    ArrayList<CollageItem> collages = new ArrayList<CollageItem>();
    private CollageListAdapter adapter;
    private InterstitialAd interstitialAd;


    /**
     * Rebuilds the list on every call from the PNG files in the app's folder under DCIM on
     * external storage. If the folder does not exist or cannot be listed, the list stays empty.
     * The order is whatever FileDateComparator defines.
     */
    private void loadCollages() {
        this.collages = new ArrayList<CollageItem>();
        // External storage root, then "/dcim/", CollageConfig.appTag and a slash; ShareActivity
        // builds the same folder path when it looks up a saved collage.
        File collageImageDir = new File(Environment
                .getExternalStorageDirectory()
                + "/dcim/"
                + CollageConfig.appTag + "/");
        if (collageImageDir.exists()) {
            File[] listFiles = collageImageDir.listFiles(new PngFileFilter(
                    SavedCollageActivity.this));
            if (listFiles == null) {
                return;
            }
            Arrays.sort(listFiles, new FileDateComparator(
                    SavedCollageActivity.this));
            for (int i = 0; i < listFiles.length; i++) {
                // Each item pairs the file's last-modified time, formatted with dateFormat, with
                // its absolute path.
                collages.add(new CollageItem(dateFormat.format(new Date(Long
                        .valueOf(listFiles[i].lastModified()))), listFiles[i]
                        .getAbsolutePath()));
            }
        }
    }

    final void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }

    }

    final void loadAd() {
        // interstitialAd must already exist, so this is only called after onCreate has created it.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            this.interstitialAd.loadAd(adRequest);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c957);

        this.interstitialAd = new InterstitialAd(this);

        // Defined in res/values/strings.xml
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // The listener gets this activity so that it can act on it when the ad closes.
        this.interstitialAd.setAdListener(new SecondAdCloseListener(SavedCollageActivity.this));
        this.loadAd();

        MobileAds
                .initialize(SavedCollageActivity.this, getString(R.string.APPID));
        NativeAdUtils.loadVideoAd(SavedCollageActivity.this);
    }

    @Override
    protected void onDestroy() {
        // adapter stays null if no collage was found during any resume of this screen.
        if (this.adapter != null) {
            adapter.releaseResources();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning in onResume rather than onCreate picks up collages saved or deleted while
        // another screen was in front.
        loadCollages();
        gridView = (GridView) findViewById(R.id.collagegrid);
        final TextView textview_saved_item = (TextView) findViewById(R.id.textview_saved_item);
        if (collages.size() > 0) {
            textview_saved_item.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The adapter is built only once; if a later scan finds nothing, it stays attached and
            // only the grid is hidden.
            if (adapter == null) {
                adapter = new CollageListAdapter(SavedCollageActivity.this,
                        R.layout.c9527, this.collages);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new GridItemClickListener(
                        SavedCollageActivity.this));
            } else {
                this.adapter.updateItems(this.collages);
            }
        } else {
            // An empty scan, including a missing folder, swaps the grid for the empty-state text.
            gridView.setVisibility(View.GONE);
            textview_saved_item.setVisibility(View.VISIBLE);
        }
    }

}
