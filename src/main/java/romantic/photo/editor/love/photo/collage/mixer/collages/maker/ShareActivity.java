/*
 * Screen that previews one saved image and hands it to other apps through ACTION_SEND. The image
 * is PhotoDetailActivity.imagePath when CollageConfig.selectedIndex is 1, otherwise the PNG named
 * CollageApplication3.selectedName in the app's DCIM folder. onCreate shows that file through the
 * shared ImageLoader and binds the four buttons to listener classes given this activity. Each
 * share method resolves the same file again, turns it into a content Uri with getImageUri, adds a
 * credit text and starts the intent; three of them are limited to one fixed target package and
 * shareToAll is not. Errors while sharing are only logged.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareActivity extends Activity {

    private String blank = " ";
    /**
     * Set in onCreate for the preview; the share methods build their own File with the same rule
     * instead of reading this field.
     */
    private File imageFile;
    private ImageView shareImageView;
    private Bitmap bitmap;
    private ImageLoader imageLoader;
    /**
     * Built in onCreate and passed to every displayImage call made by this screen.
     */
    private DisplayImageOptions displayOptions;
    private ImageView whatsappView;
    private ImageView instagramView;
    private ImageView facebookView;
    private ImageView shareAllView;

    /**
     * Returns a content Uri for the file. An existing MediaStore row matched by exact DATA path is
     * reused. Otherwise a new row holding a copy of the file is inserted if the file exists.
     * Returns null when the file is neither indexed nor present.
     */
    public static Uri getImageUri(Context inContext, File inImage) throws IOException {
        Uri uri = null;

        String path = inImage.getAbsolutePath();

        // Only _ID is read; the content Uri is the images collection Uri with that id appended, so
        // id 42 gives the collection Uri followed by "/42".
        String[] projection = {MediaStore.Images.Media._ID};

        // look the file up in the media store first
        Cursor cursor = inContext.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.DATA + "=? ", new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) { // in the media store
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int id = cursor.getInt(columnIndex);

            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "" + id);
        }

        else if (inImage.exists()) { // not in the media store yet
            // The new row gets the file's name and type, then a copy of its bytes; the media store
            // refuses a DATA path from the app. insert may return null.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, inImage.getName());
            // The type is recorded as PNG whatever the file's real format is.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            uri = inContext.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes both streams even when the copy fails; an IOException then
            // leaves this method and reaches the caller, where each share method catches it.
            try (InputStream in = new FileInputStream(inImage);
                 OutputStream out = inContext.getContentResolver().openOutputStream(uri)) {
                IoUtils.copyStream(in, out, null);
            }
        }
        // The cursor is closed whichever branch ran before the Uri is returned.
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    final void shareToInstagram() {

        try {
            File imageFileToShare;

            // selectedIndex 1 means the image came from the detail screen. Any other value builds
            // the name from CollageApplication3.selectedName plus ".png". That name has to match the
            // file the save code wrote, including the case of the extension.
            if (CollageConfig.selectedIndex == 1) {
                // Reads the static path left by the latest PhotoDetailActivity.onCreate.
                imageFileToShare = new File(PhotoDetailActivity.imagePath);
            } else {
                imageFileToShare = new File(Environment
                        .getExternalStorageDirectory()
                        + "/dcim/"
                        + CollageConfig.appTag
                        + "/"
                        + CollageApplication3.selectedName
                        + ".png");
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The Uri is null when the file is neither indexed nor present; the intent is still
            // built and started with that null stream.
            Uri uri = getImageUri(getApplicationContext(), imageFileToShare);
            shareIntent.setType("image/*");

            // The credit text is the app name from resources, a newline and a store listing link
            // built from this package name.
            String shareText = " Created By : "
                    + this.getResources().getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setPackage limits the send to one app; if it is not installed, startActivity throws
            // ActivityNotFoundException, which the catch below logs.
            shareIntent.setPackage("com.instagram.android");

            Intent intent = new Intent(shareIntent);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    "Share image using");
            startActivity(intent);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the logger always gets
            // a string.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }

    final void shareToFacebook() {
        try {
            File imageFileToShare;

            // Same file rule as shareToInstagram and onCreate; all four share methods and onCreate
            // have to be changed together.
            if (CollageConfig.selectedIndex == 1) {
                imageFileToShare = new File(PhotoDetailActivity.imagePath);
            } else {
                imageFileToShare = new File(Environment
                        .getExternalStorageDirectory()
                        + "/dcim/"
                        + CollageConfig.appTag
                        + "/"
                        + CollageApplication3.selectedName
                        + ".png");
            }

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Any IOException from copying the file into the media store skips the send and is
            // logged below.
            Uri uri = getImageUri(getApplicationContext(), imageFileToShare);
            shareIntent.setType("image/*");

            String shareText = " Created By : "
                    + this.getResources().getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Only the target package differs from shareToInstagram.
            shareIntent.setPackage("com.facebook.orca");

            Intent intent = new Intent(shareIntent);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    "Share image using");
            startActivity(intent);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }

    final void shareToWhatsapp() {
        try {
            File imageFileToShare;

            if (CollageConfig.selectedIndex == 1) {
                imageFileToShare = new File(PhotoDetailActivity.imagePath);
            } else {
                imageFileToShare = new File(Environment
                        .getExternalStorageDirectory()
                        + "/dcim/"
                        + CollageConfig.appTag
                        + "/"
                        + CollageApplication3.selectedName
                        + ".png");
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The lookup and a possible insert run on the main thread, so a large file copy delays
            // the tap response.
            Uri uri = getImageUri(getApplicationContext(), imageFileToShare);
            shareIntent.setType("image/*");

            String shareText = " Created By : "
                    + this.getResources().getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Only the target package differs from shareToInstagram.
            shareIntent.setPackage("com.whatsapp");

            Intent intent = new Intent(shareIntent);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            startActivity(intent);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }

    final void shareToAll() {
        try {

            File imageFileToShare;

            if (CollageConfig.selectedIndex == 1) {
                imageFileToShare = new File(PhotoDetailActivity.imagePath);
            } else {
                imageFileToShare = new File(Environment
                        .getExternalStorageDirectory()
                        + "/dcim/"
                        + CollageConfig.appTag
                        + "/"
                        + CollageApplication3.selectedName
                        + ".png");
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Same Uri lookup as the other share methods, so a second press reuses the media store
            // row created by the first.
            Uri uri = getImageUri(getApplicationContext(), imageFileToShare);
            shareIntent.setType("image/*");
            String shareText = " Created By : "
                    + this.getResources().getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id="
                    + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without setPackage, the system resolves the send among every app that accepts
            // ACTION_SEND with an image type.
            Intent intent = new Intent(shareIntent);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    "Share image using");
            startActivity(intent);
        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c9530);

        // The ads SDK is initialized with the APPID string resource before
        // NativeAdUtils.loadVideoAd is called.
        MobileAds.initialize(ShareActivity.this, getString(R.string.APPID));
        NativeAdUtils.loadVideoAd(ShareActivity.this);

        shareImageView = (ImageView) findViewById(R.id.imageViewShareItem);

        // Without a network the preview is forced to a square as wide as the screen, so a 1080 px
        // wide display gives a 1080x1080 view; with a network the layout's own size is kept.
        if (!NativeAdUtils.isNetworkAvailable(getApplicationContext())) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = metrics.widthPixels;
            shareImageView.getLayoutParams().height = width;
            shareImageView.getLayoutParams().width = width;
        }

        // This is the singleton that CollageApplication.onCreate configured, so init has already
        // run.
        imageLoader = ImageLoader.getInstance();

        // ic_empty is shown while loading, and the system gallery icon when loading fails or the
        // Uri is empty.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

        instagramView = (ImageView) findViewById(R.id.imageViewInstagram);
        facebookView = (ImageView) findViewById(R.id.imageViewFacebook);
        whatsappView = (ImageView) findViewById(R.id.imageViewWhatsapp);
        shareAllView = (ImageView) findViewById(R.id.imageViewShareAll);

        // selectedIndex 1 is set by PhotoDetailActivity.share; any other value means the last
        // collage named by CollageApplication3.selectedName.
        if (CollageConfig.selectedIndex == 1) {
            this.imageFile = new File(PhotoDetailActivity.imagePath);
            this.imageLoader.displayImage("file://" + imageFile, shareImageView,
                    this.displayOptions);
            this.bitmap = BitmapFactory
                    .decodeFile(PhotoDetailActivity.imagePath);
        } else {
            this.imageFile = new File(Environment
                    .getExternalStorageDirectory()
                    + "/dcim/"
                    + CollageConfig.appTag
                    + "/"
                    + CollageApplication3.selectedName
                    + ".png");
            this.imageLoader.displayImage("file://" + imageFile, shareImageView,
                    this.displayOptions);
            this.bitmap = BitmapFactory.decodeFile(Environment
                    .getExternalStorageDirectory()
                    + "/dcim/"
                    + CollageConfig.appTag
                    + "/"
                    + CollageApplication3.selectedName
                    + ".png");
        }

        // The share methods are package-private, so listeners in this package can call them on the
        // activity passed here.
        instagramView.setOnClickListener(new ButtonClickListener(ShareActivity.this));

        facebookView.setOnClickListener(new ShareFacebookClickListener(ShareActivity.this));

        whatsappView.setOnClickListener(new ShareWhatsappClickListener(ShareActivity.this));

        shareAllView.setOnClickListener(new ShareAllClickListener(ShareActivity.this));
    }

}
