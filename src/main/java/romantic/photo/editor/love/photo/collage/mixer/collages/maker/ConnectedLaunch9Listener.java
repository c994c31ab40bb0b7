/*
 * Click handler that opens LoveCardActivity from CollageActivity, but only when the activity's
 * canNavigate() gate passes and the device reports a connection.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ConnectedLaunch9Listener implements View.OnClickListener {

    final CollageActivity activity;

    ConnectedLaunch9Listener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(View view) {
        // Any exception along the way is caught and dropped, so a failed launch leaves the screen
        // unchanged with no message.
        try {
            if (activity.canNavigate()) {
                if (CollageApplication2.isOnline(activity.getApplicationContext())) {
                    Intent intent = new Intent(activity, LoveCardActivity.class);
                    activity.startActivity(intent);
                    // Runs only after startActivity succeeds, and the return skips the offline
                    // toast.
                    activity.onNavigated();
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
