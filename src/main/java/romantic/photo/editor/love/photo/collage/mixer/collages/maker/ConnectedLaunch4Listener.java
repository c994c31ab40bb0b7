/*
 * Click handler that opens ThreePhotoCollageActivity from CollageActivity, but only when the
 * activity's canNavigate() gate passes and the device reports a connection.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ConnectedLaunch4Listener implements View.OnClickListener {

    final CollageActivity activity;

    ConnectedLaunch4Listener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(View view) {
        // When canNavigate() is false the click does nothing at all, not even the toast.
        if (activity.canNavigate()) {
            if (CollageApplication2.isOnline(activity.getApplicationContext())) {
                Intent intent = new Intent(activity, ThreePhotoCollageActivity.class);
                activity.startActivity(intent);
                // Runs only after startActivity succeeds, and the return that follows skips the
                // offline toast.
                activity.onNavigated();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
