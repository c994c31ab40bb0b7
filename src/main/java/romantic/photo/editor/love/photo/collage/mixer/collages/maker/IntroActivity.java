/*
 * Shows the intro layout and wires its two buttons to the home screen and to leaving.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen: start opens the main menu, back leaves the app.
 */
public class IntroActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Both listeners take this activity, so the click handlers can start or finish from it.
        findViewById(R.id.btnStart).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.btnBack).setOnClickListener(new BackButtonListener(this));
    }
}
