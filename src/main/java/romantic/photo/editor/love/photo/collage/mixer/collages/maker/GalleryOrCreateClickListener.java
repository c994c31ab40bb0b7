package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class GalleryOrCreateClickListener implements View.OnClickListener {

    final CollageActivity activity;

    GalleryOrCreateClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.canNavigate()) {
            // Show the saved collages when the output folder has files, otherwise the other screen
            File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageConfig.appTag);
            // Only saved PNGs count, as in the gallery; the temp subfolder does not. A missing folder
            // or one without PNGs falls through to HomeActivity.
            if (file.exists() && file.listFiles(new PngFileFilter(null)).length > 0) {
                Intent intent = new Intent(activity, SavedCollageActivity.class);
                activity.startActivity(intent);
                activity.onNavigated();
                return;
            }
            // Both branches end in onNavigated, so it runs once for every click that passes
            // canNavigate().
            Intent intent2 = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent2);
            activity.onNavigated();
        }
    }
}
