/*
 * Runs the app from its launcher entry under Robolectric with native graphics and saves the first
 * screen it draws as a PNG. The frame server is started and ApiConfig.baseUrl set before the
 * activity is built, so any frame request made during setup goes to the local server built from
 * stubs/frames.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import contentserver.FrameContentServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the frame content stand-in and points ApiConfig.baseUrl at it,
 * resolves the manifest's launcher intent as a launcher does, starts that activity and writes what
 * it shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FrameContentServer server = new FrameContentServer(new File("stubs/frames"));
        ApiConfig.baseUrl = server.baseUrl();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager finds whichever activity the manifest marks as
        // launcher, so a change of entry screen needs no edit here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertNotNull(info);
        // The class name comes from the manifest and is narrowed to Activity; asSubclass throws
        // ClassCastException if it isn't one.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view is laid out by setup, so its size gives the bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + " with frame content at " + ApiConfig.baseUrl
                + "; its screen is in target/start.png");
        server.stop();
    }
}
