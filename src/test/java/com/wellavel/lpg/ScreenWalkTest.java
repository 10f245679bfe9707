/*
 * Drives the app as a user would, from the launcher intent through sign-in, the tabs, a list, a
 * listing and a dialog, by sending real down and up touch events instead of calling performClick.
 * Robolectric activity controllers are kept on a stack whose head is the current screen. After
 * each step, settle opens every in-app activity the app started and pops the top screens that
 * finished, so the next lookup sees the screen the app moved to. Controls are found by resource
 * entry name or exact text under the showing dialog or the current window.
 */
package com.wellavel.lpg;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import testing.Device;
import testing.Screen;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks from the launcher by real touches on a 360 x 740 dp phone: sign-in with a digital pass, the tabs, a
 * list, a listing and a dialog. Each control it touches must have a size, lie on the screen and take the
 * touch at its centre (not a view above it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stack of screens, built by open; push, peek and pop all work on the head, which is the
     * current screen. settle never pops the last entry, so once the first screen is open current
     * always has a screen to return.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void walksFromTheStartByTouch() {
        // Sends the intent the launcher would send, limited to this app's package, so open
        // resolves it to the app's launcher activity.
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        // 3000 ms gives the splash time to open its next screen, which settle then pushes.
        settle(3000);
        touch("Skip");
        touch("I have a digital pass");
        // type touches the field before setting its text, so a covered or off-screen field fails
        // here.
        type("view_title_order_number", "1000123");
        type("view_title_text_email_or_verification_string", "sam.taylor@example.com");
        touch("button_sync_pass");
        // The longer settle lets the work started by button_sync_pass finish before its next
        // button is looked for.
        settle(3000);
        touch("next_button");
        // The sign-in steps must end on the main screen, which settle has pushed as the current
        // one.
        assertEquals(MainActivity.class, current().getClass());
        touch("My passes");
        assertTrue(texts().contains("Sam Taylor"));
        touch("Discover");
        touch("Offers");
        touch("More");
        touch("Attractions");
        touch("See all");
        // back presses Back on the current screen; settle pops that screen if it finished and
        // resumes the one below, where the next touch looks.
        back();
        touch("Tower of London");
        assertTrue(texts().contains("Crown Jewels"));
        back();
        touch("image_more_options_dots");
        // Once this dialog shows, root searches the dialog's window instead of the activity's.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private Activity current() {
        return screens.peek().get();
    }

    private void open(Intent intent) {
        // The package manager picks the activity that handles the intent; the launcher intent
        // resolves to the app's launcher activity, and an intent that already names a class
        // resolves to that class. Setting the class name makes getComponent non-null for the next
        // step.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        try {
            // setup takes the activity through create, start and resume, so it is laid out before
            // it goes on the stack.
            screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run, opening the screens it starts and closing the ones it finishes. */
    private void settle(long millis) {
        Device.settle(app, millis);
        Intent next;
        // Takes every recorded start, oldest first; an intent with no component or for another
        // package is taken off the queue but not opened.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                // The screen being covered is paused and stopped before the new one is built on
                // top of it.
                screens.peek().pause().stop();
                open(next);
                Device.settle(app, 1000);
            }
        }
        // Only the top screen is checked. Each finished top is destroyed and the one below is
        // restarted and resumed. The loop stops at one screen, so the stack is never emptied.
        while (screens.size() > 1 && current().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
            Device.settle(app, 500);
        }
    }

    private void back() {
        current().onBackPressed();
        settle(1000);
    }

    private View root() {
        // The latest dialog counts only while it is showing; otherwise the current activity's
        // window is searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The first visible view with that id name or text. */
    private View find(View view, String key) {
        // An INVISIBLE or GONE view hides its whole subtree from the search, even a child that is
        // itself VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Entry names are looked up only for positive ids whose top byte is 0x7f, the package id
        // of the app's own resources, so framework ids and generated ids never reach
        // getResourceEntryName. Text must match in full: "Skip" does not match "Skip intro".
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f && key.equals(app.getResources().getResourceEntryName(view.getId()))
                || view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order, so the earliest child wins when two views match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the view with that id name or text, or the clickable view around it. */
    private void touch(String key) {
        View view = find(root(), key);
        if (view == null) {
            fail("no " + key + " on " + current().getClass().getSimpleName() + ":\n" + texts());
        }
        // Climbs to the nearest clickable ancestor, such as the clickable row around a title; if
        // none is clickable the climb stops at the root, whose parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        touch(key, view);
    }

    /** A real touch (down, up) at the centre of the control, which must be on the screen and take it. */
    private void touch(String key, View control) {
        View root = root();
        int[] at = new int[2];
        // Window coordinates serve as event coordinates because root is the decor view of the same
        // window.
        control.getLocationInWindow(at);
        String where = key + " on " + current().getClass().getSimpleName() + " at " + at[0] + "," + at[1]
                + " size " + control.getWidth() + "x" + control.getHeight();
        assertTrue(where + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        // The control must fit wholly inside the root: at 20,700 with height 48, it ends at 748 on
        // a root 740 high and fails.
        assertTrue(where + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= root.getWidth() && at[1] + control.getHeight() <= root.getHeight());
        // At 20,600 with size 100x48, the touch lands at 70,624.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only the down is sent before the check, because taking a down sets the chain of touch
        // targets that touchTarget reads.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View target = touchTarget(root);
        // Fails when a view other than the control or one of its descendants, such as one drawn
        // above it, took the down.
        assertTrue(where + " is covered by " + target, isInside(control, target));
        // The matching up completes the tap. The view posts its click on up, so the settle that
        // follows runs the click and opens whatever it starts.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(1000);
    }

    /** Touches the text field (or the one in the form view) with that id name, then types into it. */
    private void type(String key, String text) {
        // The key may name the EditText or a view holding one; the first EditText inside is
        // touched and filled. The text is set directly, not typed key by key.
        EditText field = editText(find(root(), key));
        touch(key, field);
        field.setText(text);
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the view itself when it is an EditText, else the first
        // EditText in its subtree, or null when there is none.
        for (int i = 0; !(view instanceof EditText) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    private static boolean isInside(View parent, View view) {
        // Walks up from view through its parents and is true when parent is view itself or one of
        // its ancestors; a null view gives false.
        for (View each = view; each != null; each = each.getParent() instanceof View ? (View) each.getParent() : null) {
            if (each == parent) {
                return true;
            }
        }
        return false;
    }

    /** The view that took the last touch down: the end of the chain of touch targets from the root. */
    private static View touchTarget(View view) {
        try {
            // mFirstTouchTarget is a private ViewGroup field, read by reflection; if the platform
            // names it differently, the lookup throws and the test ends with
            // IllegalStateException.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            // Follows the first target at each level down from the root. The walk ends at a view
            // that is not a group, or at a group with no target, which is the root itself when no
            // child took the down.
            while (view instanceof ViewGroup && first.get(view) != null) {
                Object target = first.get(view);
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private String texts() {
        // Also fills failure messages, so a failed lookup lists what the current screen shows.
        return Screen.texts(current());
    }
}
