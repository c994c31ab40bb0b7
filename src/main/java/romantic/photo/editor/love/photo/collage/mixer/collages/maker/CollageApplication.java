/*
 * Application subclass whose onCreate configures the shared ImageLoader singleton once per
 * process, before any screen displays images through it.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Central application entry point. The class extends android.app.Application
 * and it is used to set up the image loading library.
 */
public class CollageApplication extends Application {

	public static void initImageLoader(Context context) {

		// Loads run at thread priority 3 and newest request first (LIFO), keep one decoded size
		// per image in memory, name disk cache files by MD5 hash and cap the disk cache at 50 MB
		// (50 * 1024 * 1024 bytes), with debug logs on.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		// ImageLoader throws if displayImage is called before init, so this must run before
		// screens such as ShareActivity use the singleton.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

}
