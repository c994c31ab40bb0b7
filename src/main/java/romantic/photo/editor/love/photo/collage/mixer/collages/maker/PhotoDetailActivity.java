/*
 * Screen that displays one saved image and lets the user delete or share it. onCreate stores the
 * "imgPath" extra in the static imagePath, decodes it into bitmap for the ImageView and wires the
 * delete and share buttons to listener classes. Deleting goes through confirmDelete, a yes/no
 * dialog whose buttons are handled by ConfirmDeleteListener and CancelDeleteListener; share sets
 * CollageConfig.selectedIndex to 1 and opens ShareActivity, which reads imagePath. An interstitial
 * is preloaded on create and shown after share once it has loaded.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PhotoDetailActivity extends Activity {
    private ImageView shareImage;
    private ImageView deleteButton;
    private ImageView shareButton;
    private Bitmap bitmap;
    /**
     * Static so that ShareActivity can read the path after this screen opens it; each onCreate
     * overwrites it with the image now shown.
     */
    public static String imagePath;
    private InterstitialAd interstitialAd;

    private void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadAd();
        }

    }

    final void loadAd() {
        // Requires onCreate to have created interstitialAd, since there is no null check here.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }

    }

    @SuppressLint("NewApi")
    final void confirmDelete() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c958);
        // A transparent window background, so only the dialog layout itself is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not dismiss the dialog; both button listeners receive it so they can
        // act on it and close it.
        dialog.setCanceledOnTouchOutside(false);

        final Button btn_Yes = (Button) dialog.findViewById(R.id.imageviewYes);
        final Button btn_No = (Button) dialog.findViewById(R.id.imageviewNo);
        final TextView textview_dialog = (TextView) dialog
                .findViewById(R.id.textview_dialog);
        textview_dialog.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");

        btn_Yes.setOnClickListener(new ConfirmDeleteListener(
                PhotoDetailActivity.this, dialog));
        btn_No.setOnClickListener(new CancelDeleteListener(PhotoDetailActivity.this, dialog));
        dialog.show();
    }

    public void share() {
        try {
            // 1 tells ShareActivity to share PhotoDetailActivity.imagePath instead of the file
            // named by CollageApplication3.selectedName.
            CollageConfig.selectedIndex = 1;
            startActivity(new Intent(PhotoDetailActivity.this, ShareActivity.class));
            // The ad is shown or requested after the share screen has been started; any exception
            // in this block is caught and ignored.
            this.showAd();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.c954);

        this.interstitialAd = new InterstitialAd(this);

        // Defined in res/values/strings.xml
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        this.interstitialAd.setAdListener(new DetailAdListener(PhotoDetailActivity.this));

        this.loadAd();

        // The ads SDK is initialized with the APPID string resource before
        // NativeAdUtils.loadVideoAd is called.
        MobileAds.initialize(PhotoDetailActivity.this, getString(R.string.APPID));

        NativeAdUtils.loadVideoAd(PhotoDetailActivity.this);

        shareImage = (ImageView) findViewById(R.id.imgShare);
        deleteButton = (ImageView) findViewById(R.id.imgDeleteButton);
        shareButton = (ImageView) findViewById(R.id.imgShareButton);
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the path is missing or not a decodable image, and the
        // ImageView then shows no bitmap.
        bitmap = BitmapFactory.decodeFile(imagePath);
        shareImage.setImageBitmap(bitmap);
        shareImage.invalidate();

        deleteButton.setOnClickListener(new DeleteClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(PhotoDetailActivity.this));
    }

    @Override
    protected void onDestroy() {
        // The decoded bitmap belongs to this activity and is recycled here, so nothing may draw it
        // after onDestroy.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
