/*
 * Video lifecycle callback whose end-of-video override only calls the superclass, adding no
 * behavior.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import com.google.android.gms.ads.VideoController;

class NativeVideoEndCallbackA extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
