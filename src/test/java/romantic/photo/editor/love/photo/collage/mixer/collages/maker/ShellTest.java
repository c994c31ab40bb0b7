/*
 * Tests of the app's entry path: the launcher intent resolves to the intro screen, intro Start
 * opens the menu and finishes, intro Back finishes, and the home screen's tap opens the menu. The
 * menu asks before leaving on Back, requests storage access before it lets the user navigate, and
 * stores the display size in static fields on CollageApplication2 when it is built.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void launcherOpensIntroWhoseStartOpensTheMenu() {
        // Limiting the intent to this package ensures the launcher match comes from this app's
        // manifest only.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(IntroActivity.class.getName(), info.activityInfo.name);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnStart).performClick();
        assertEquals(CollageActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // Intro finishes after starting the menu, so Back from the menu won't return to it.
        assertTrue(intro.isFinishing());

        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        // Building the menu must copy the display's width and height into these static fields.
        assertEquals(menu.getResources().getDisplayMetrics().widthPixels, CollageApplication2.screenWidth);
        assertEquals(menu.getResources().getDisplayMetrics().heightPixels, CollageApplication2.screenHeight);
    }

    @Test
    public void introBackButtonLeaves() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnBack).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void homeTapOpensTheMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imageViewSavedPhoto).performClick();
        assertEquals(CollageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home screen also finishes itself after opening the menu.
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheMenu() {
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Negative keeps the menu open; idling the looper runs the dismissal before isShowing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theMenuAsksForStorageBeforeItNavigates() {
        CollageActivity menu = Robolectric.buildActivity(CollageActivity.class).setup().get();
        // Without permissions canNavigate is false and the request goes out with request code 1;
        // once both read permissions are granted it returns true.
        assertFalse(menu.canNavigate());
        assertEquals(1, shadowOf(menu).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(menu.canNavigate());
    }
}
