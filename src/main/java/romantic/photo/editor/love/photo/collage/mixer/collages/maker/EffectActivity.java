/*
 * Screen that shows a strip of filter previews for one image and returns the filtered result to
 * its caller. onCreate decodes the image named by the "inputpath" extra at screen size, and
 * setupEffects builds a full-size FilterImageLoader and fills the FilterScrollView with 100x100
 * previews. Picking an item calls onItemLocked, which runs EffectLoadTask with the matching entry
 * of NativeAdUtils.filterTypes and records whether a filter other than index 0 is chosen. The Done
 * handler then either saves effectView's result through SaveBitmapTask, which reports back through
 * onSaved, or simply finishes.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.telvivo.callback.SaveCallback;
import romantic.photo.editor.love.photo.collage.mixer.collages.maker.EffectView;
import com.telvivo.maker.FilterImageLoader;
import com.telvivo.maker.FilterScrollView;
import com.telvivo.maker.OnItemLockedListener;
import com.telvivo.save.BitmapLoader;
import com.telvivo.save.SaveBitmapTask;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class EffectActivity extends Activity implements SaveCallback, OnItemLockedListener {
    FilterImageLoader filterLoader;
    EffectView effectView;
    private Bitmap sourceBitmap;
    private String inputPath;
    private FilterScrollView filterScrollView;
    /**
     * Display size in pixels, set once in onCreate and used as the decode size and the full-size
     * filter target.
     */
    private Point screenSize;
    /**
     * Decides in onClickEffectDone whether the result is saved or the screen just closes.
     */
    private boolean effectApplied;
    private AdView adView;

    private Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void setupEffects() {
        final int thumbSize = 100;
        // This loader works on the full source bitmap at screen size, while the strip gets its own
        // loader built on the thumbnail.
        filterLoader = new FilterImageLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
        // extractThumbnail scales and center-crops the source to a 100x100 square, the size every
        // preview in the strip uses.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, thumbSize, thumbSize);
        ArrayList filters = new ArrayList();
        filterScrollView.populate(getApplicationContext(), new FilterImageLoader(getApplicationContext(), 0, thumbSize, thumbSize, thumbnail), thumbnail, null, filters, screenSize, NativeAdUtils.filterTypes);
    }

    /**
     * Index 0 is Original, which the strip also picks by itself when it is filled, so only the
     * other indices count as an applied effect.
     */
    @Override
    public void onItemLocked(int i) {
        this.effectApplied = i != 0;
        // The position indexes the same NativeAdUtils.filterTypes array that was given to
        // populate, so strip items and filter types line up.
        new EffectLoadTask(this).execute(NativeAdUtils.filterTypes[i]);
    }

    @Override
    public void onSaved(String savedPath) {
        Intent intent = new Intent();
        intent.putExtra("savepath", savedPath);
        // The caller reads the saved file path from the "savepath" extra together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClickEffectDone(View view) {
        if (this.effectApplied) {
            new SaveBitmapTask(this, this.effectView.getResultBitmap()).execute(new Void[0]);
        } else {
            // No result is set on this path, so the caller receives RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.c953);

        // The banner is shown only when a network is available; any exception is caught so the
        // editor still opens without it.
        try {
            if (NativeAdUtils.isNetworkAvailable(getApplicationContext())) {
                this.adView = ((AdView) findViewById(R.id.mainLayout1));
                this.adView.setVisibility(View.VISIBLE);
                final AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.adView.loadAd(adRequest);

            }
        } catch (Exception localException) {

        }

        // screenSize and sourceBitmap must be set before setupEffects, which reads both.
        this.screenSize = getScreenSize();
        this.filterScrollView = (FilterScrollView) findViewById(R.id.effectViewSub);
        this.filterScrollView.setOnItemLockedListener(this);
        this.effectView = (EffectView) findViewById(R.id.effectView);
        this.inputPath = getIntent().getStringExtra("inputpath");
        this.sourceBitmap = BitmapLoader.load(this, this.screenSize.x, this.screenSize.y, true, null, this.inputPath);
        setupEffects();
    }

    @Override
    public void onDestroy() {
        // adView stays null when no network was found in onCreate, hence the null checks in each
        // lifecycle method.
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
}
