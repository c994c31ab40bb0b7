/*
 * Starts native app-install ad loads for an activity and fills the inflated ad views, alongside
 * shared static strings, storage paths and filter tables. Each of the three load methods builds an
 * AdLoader for the same ad unit id, read from R.string.NativeAdvance_Video. They differ in the
 * start-muted video option and in which listener handles the loaded ad. That listener later
 * inflates a layout and calls one of the three populate methods here, which register the asset
 * views, fill them and finally attach the ad. Loading is asynchronous: the load call returns at
 * once, and the listener runs only after an ad arrives.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.io.File;

public class NativeAdUtils {
    /**
     * The four playStoreLink fields hold the same text ending in the id query parameter, so
     * appending a package name gives a store listing address. All four are mutable statics.
     */
    public static String playStoreLinkA = "https://play.google.com/store/apps/details?id=";
    public static String playStoreLinkB = "https://play.google.com/store/apps/details?id=";
    public static String playStoreLinkC = "https://play.google.com/store/apps/details?id=";
    public static String playStoreLinkD = "https://play.google.com/store/apps/details?id=";
    /**
     * String plus char appends the character itself, so this equals the common prefix followed by
     * the letter m, not its numeric code 109.
     */
    public static String playStoreLinkWithMore = "https://play.google.com/store/apps/details?id=" + 'm';

    /**
     * Mutable shared text and path holders that all start empty. Whatever a screen stores here
     * stays visible to every other screen until it is overwritten.
     */
    public static String shareText = "";
    public static String captionText = "";
    public static String pendingPath = "";
    public static String selectedPath = "";

    public static boolean enabled = true;

    /**
     * Loads one app-install ad whose video starts muted and shows it through AppInstallListenerD
     * and the star-rating layout; failures go to NativeAdListenerA, which ignores them. The
     * activity serves both as the loader context and as the listener's target, and the listener
     * looks up fl_adplaceholder in it later. The activity should therefore still show that layout
     * when the ad arrives.
     */
    public static void loadVideoAd(final Activity activity) {
        // Video options are nested inside the native ad options, and setStartMuted(true) makes any
        // video begin without sound.
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.NativeAdvance_Video))
                .forAppInstallAd(new AppInstallListenerD(activity))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()).build())
                .withAdListener(new NativeAdListenerA())
                .build();
        // Unlike the other two loaders, this request also registers a test device id. All three
        // mark their requests for child-directed treatment.
        adLoader.loadAd(new AdRequest.Builder()
                .addTestDevice("D443C7BF43DC22C3DAD1F7E69F88A5A0")
                .tagForChildDirectedTreatment(true)
                .build());
    }

    /**
     * Hooks NativeVideoEndCallbackB to the video controller, binds the headline, body,
     * call-to-action button and icon, and then attaches the ad. The casts require those ids to be
     * a TextView, TextView, Button and ImageView in the layout. The icon line expects getIcon() to
     * be non-null. setNativeAd comes last so that every asset view is registered and filled before
     * the ad is attached.
     */
    public static void populateInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NativeVideoEndCallbackB());
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Returns true when an active network exists and is connected or still connecting; a null
     * active network gives false. A connecting network counts, so true does not yet prove that
     * data can flow.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mActiveNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mActiveNetworkInfo != null && mActiveNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Follows the same flow as loadVideoAd, with three differences: video plays with sound from
     * the start, the result goes to AppInstallBigBannerListener and the big banner layout, and the
     * request carries no test device.
     */
    public static void loadNativeAdWithSound(final Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.NativeAdvance_Video))
                .forAppInstallAd(new AppInstallBigBannerListener(activity))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build()).build())
                .withAdListener(new NativeAdListenerB()).build();
        adLoader.loadAd(new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build());
    }

    /**
     * Starts muted like loadVideoAd but routes the ad to AppInstallListenerE, which fills it with
     * populateAdViewWithoutIcon; the request carries no test device.
     */
    public static void loadNativeAdMuted(final Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.NativeAdvance_Video))
                .forAppInstallAd(new AppInstallListenerE(activity))
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()).build())
                .withAdListener(new NativeAdListenerC())
                .build();
        adLoader.loadAd(new AdRequest.Builder()
                .tagForChildDirectedTreatment(true)
                .build());
    }

    /**
     * Hooks NativeVideoEndCallbackA to the video controller and binds the headline, button, icon
     * and star rating. It then picks media or image: with video content, the MediaView is
     * registered and the static image hidden. Otherwise, the first entry from getImages() fills
     * the ImageView and the MediaView is hidden. The image branch expects the list to hold at
     * least one image.
     */
    static void populateAdViewWithStars(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NativeVideoEndCallbackA());
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView ivMainImage = adView.findViewById(R.id.appinstall_image);
        // Only one of the two views stays visible, chosen separately for each ad by
        // hasVideoContent.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            ivMainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(ivMainImage);
            mediaView.setVisibility(View.GONE);
            ivMainImage.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
        }
        // A missing rating hides the bar with INVISIBLE rather than GONE, so its space in the
        // layout stays reserved. A rating of 4.5 becomes 4.5f on the bar.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Runs the same steps as populateAdViewWithStars but with no icon binding: headline, button,
     * stars, and media or image, with NativeVideoEndCallbackC on the video controller. It never
     * looks up an icon view, so the layout it fills need not contain one.
     */
    static void populateAdViewWithoutIcon(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new NativeVideoEndCallbackC());
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView ivMainImage = adView.findViewById(R.id.appinstall_image);
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            ivMainImage.setVisibility(View.GONE);
        } else {
            adView.setImageView(ivMainImage);
            mediaView.setVisibility(View.GONE);
            ivMainImage.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
        }
        // Same rule as above: with no rating, the bar is invisible but still takes up space.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Both paths are built once, when the class is first initialized, so any first use of
     * NativeAdUtils, even isNetworkAvailable, runs these Environment calls. This one is the public
     * DCIM directory, then a separator, then Effects, with no trailing separator.
     */
    public static final String effectsFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + File.separator + "Effects";
    /**
     * Unlike effectsFolderPath, this path ends with a separator, so a file name can be appended
     * directly. The result is the storage root followed by collage, photoshapecollages, cache,
     * then the name.
     */
    public static final String cacheFolderPath = Environment.getExternalStorageDirectory() + File.separator + "collage"
            + File.separator + "photoshapecollages" + File.separator + "cache" + File.separator;

    /**
     * Holds 68 FilterType entries in the same order as CollageConfig.filterEffects, Original at 0
     * through DXeffect39 at 67, but of a different type. The final modifier fixes the array
     * reference, not its elements.
     */
    public static final FilterType[] filterTypes = new FilterType[]{
            FilterType.Original,
            FilterType.Sepia,
            FilterType.Saturate,
            FilterType.Contrast,
            FilterType.Sharpen,
            FilterType.Blur,
            FilterType.Gama,
            FilterType.Posterize,
            FilterType.Invert,
            FilterType.Alpha,
            FilterType.Brighten,
            FilterType.BoostRed,
            FilterType.Adjust,
            FilterType.Slumber,
            FilterType.Perpeta,
            FilterType.Greenish,
            FilterType.Expose,
            FilterType.EarlyBird,
            FilterType.Lomo,
            FilterType.Bluegreen,
            FilterType.Sepia2,
            FilterType.Pop1,
            FilterType.Pop2,
            FilterType.RedScale,
            FilterType.Anna1,
            FilterType.Anna2,
            FilterType.EarlyBird2,
            FilterType.Gray,
            FilterType.Toster,
            FilterType.DXeffect1,
            FilterType.DXeffect2,
            FilterType.DXeffect3,
            FilterType.DXeffect4,
            FilterType.DXeffect5,
            FilterType.DXeffect6,
            FilterType.DXeffect7,
            FilterType.DXeffect8,
            FilterType.DXeffect9,
            FilterType.DXeffect10,
            FilterType.DXeffect11,
            FilterType.DXeffect12,
            FilterType.DXeffect13,
            FilterType.DXeffect14,
            FilterType.DXeffect15,
            FilterType.DXeffect16,
            FilterType.DXeffect17,
            FilterType.DXeffect18,
            FilterType.DXeffect19,
            FilterType.DXeffect20,
            FilterType.DXeffect21,
            FilterType.DXeffect22,
            FilterType.DXeffect23,
            FilterType.DXeffect24,
            FilterType.DXeffect25,
            FilterType.DXeffect26,
            FilterType.DXeffect27,
            FilterType.DXeffect28,
            FilterType.DXeffect29,
            FilterType.DXeffect30,
            FilterType.DXeffect31,
            FilterType.DXeffect32,
            FilterType.DXeffect33,
            FilterType.DXeffect34,
            FilterType.DXeffect35,
            FilterType.DXeffect36,
            FilterType.DXeffect37,
            FilterType.DXeffect38,
            FilterType.DXeffect39
    };

    /**
     * Index-aligned labels for filterTypes, identical in content and order to
     * CollageConfig.filterNames, but final here. Each label matches its constant's name, so
     * filterNames[28] is Toster for filterTypes[28].
     */
    public static final String[] filterNames = new String[]{
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",
            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",
            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39"
    };
}
