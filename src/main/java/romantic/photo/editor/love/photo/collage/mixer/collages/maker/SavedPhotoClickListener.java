/*
 * Starts a collage from the home screen when the tapped view is clicked.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.view.View;

class SavedPhotoClickListener implements View.OnClickListener {
    final HomeActivity activity;

    SavedPhotoClickListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startCollage();
    }
}
