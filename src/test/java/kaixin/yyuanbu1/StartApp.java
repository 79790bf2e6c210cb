/*
 * Runs the app headlessly from its launcher activity and follows each activity it starts, in turn,
 * until none is started. A dialog on screen also ends the wait for the next screen. For every
 * screen it prints the visible texts, the showing dialog and the latest toast. The last screen is
 * then drawn into a PNG. The configuration fixes a 360 by 640 dp screen at xhdpi, and native
 * graphics mode makes the drawing produce real pixels. main lets the walk run outside a test
 * runner and turns the result into an exit code.
 */
package kaixin.yyuanbu1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric at the launcher activity, follows every activity it starts as
 * the system would, prints what each screen shows and writes target/start.png of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        // Only failures print their stack traces; a passing run prints nothing here.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 on success and 1 on failure, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(XWHFirsthActivity.class).setup().get();
        while (true) {
            Intent next = null;
            // Polls every 50 ms for up to 20000 ms, that is 400 rounds, and stops early once a
            // start is seen or the activity is finishing.
            for (int waited = 0; next == null && waited < 20000 && !activity.isFinishing(); waited += 50) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                // A dialog means the screen is waiting for the user, so waiting longer would not
                // bring a new activity.
                if (next == null && ShadowDialog.getLatestDialog() != null) break;
                // The real sleep gives background threads time, because idle only runs tasks
                // queued on the main looper.
                Thread.sleep(50);
            }
            // One more check catches a start that happened after the last poll, for example when
            // the loop ended because the activity was finishing.
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
            print(activity);
            // An implicit intent without a component cannot be built as a class here, so the walk
            // stops at the current screen.
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws if the started class is not an Activity.
            Class<? extends Activity> cla = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cla, next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes its size from the decor view as laid out, in the pixels of the
        // configured screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the last screen: target/start.png");
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ":" + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed, even though getLatestDialog can return
        // one that has been dismissed.
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog:" + dialogTexts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Skipping a view that is not visible also skips its whole subtree, so hidden children are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels are collected along with plain text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
