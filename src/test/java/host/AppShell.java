package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.Device;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host of the start command: Robolectric plays the phone. It launches the manifest's launcher
 * activity from a fresh install, prints what the screen shows (visible texts, ids of clickable
 * views), then reads one command a line from standard input and prints the screen after each:
 * {@code tap <id or text> [x y]} (a view that takes touches but isn't clickable gets a touch there),
 * {@code type <id> <text>} (in a list, chooses the entry with that text),
 * {@code back}, {@code wait <ms>}, {@code allow} or {@code deny} (answers the screen's permission
 * request), {@code open <link>} (a link tapped in another app), {@code location <lat> <lng>} (the device's GPS fix),
 * {@code offline}, {@code online}, {@code quit}.
 * It only drives the screen, the way a user would; it never calls the app's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShell {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private String[] askedPermissions;

    @Test
    public void run() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        print();
        settle(3000);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            try {
                command(line);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("! " + e + (cause != e ? "\n! caused by " + cause : ""));
            }
            print();
        }
    }

    private void command(String line) {
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "tap":
                Matcher at = Pattern.compile("(.+?)(?: (\\d+) (\\d+))?").matcher(line.substring(4).trim());
                at.matches();
                View tapped = find(at.group(1));
                View view = tapped;
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view != null && at.group(2) == null) {
                    view.performClick();
                } else if (!touch(tapped, at.group(2), at.group(3))) {
                    throw new IllegalArgumentException("nothing to tap");
                }
                settle(1000);
                break;
            case "type":
                View target = find(words[1]);
                String text = words.length > 2 ? words[2] : "";
                if (target instanceof AdapterView) {
                    choose((AdapterView<?>) target, text);
                } else {
                    field(target).setText(text);
                }
                settle(300);
                break;
            case "back":
                current().onBackPressed();
                settle(1000);
                break;
            case "allow":
            case "deny":
                if (askedPermissions == null || shadowOf(current()).getLastRequestedPermission() == null) {
                    throw new IllegalStateException("no permission request is pending");
                }
                boolean allow = words[0].equals("allow");
                if (allow) {
                    shadowOf(app).grantPermissions(askedPermissions);
                }
                int[] results = new int[askedPermissions.length];
                java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // As on a phone, the screen is paused behind the permission dialog and resumes after the answer.
                stack.peek().pause();
                current().onRequestPermissionsResult(shadowOf(current()).getLastRequestedPermission().requestCode,
                        askedPermissions, results);
                stack.peek().resume();
                askedPermissions = null;
                settle(1000);
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                break;
            case "location":
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(words[1]));
                fix.setLongitude(Double.parseDouble(words[2]));
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                settle(300);
                break;
            case "open":
                launch(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])).addCategory(Intent.CATEGORY_BROWSABLE));
                settle(1000);
                break;
            case "offline":
            case "online":
                boolean online = words[0].equals("online");
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                        ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                                ConnectivityManager.TYPE_WIFI, 0, true, online));
                settle(300);
                break;
            default:
                throw new IllegalArgumentException("commands: tap, type, back, wait, allow, deny, open, location, offline, online, quit");
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Starts the activity whose intent filter takes the intent, as the launcher or another app would. */
    private void launch(Intent intent) {
        ResolveInfo receiver = app.getPackageManager().resolveActivity(intent, 0);
        if (receiver == null) {
            throw new IllegalArgumentException("no activity takes " + intent);
        }
        start(new Intent(intent).setClassName(app, receiver.activityInfo.name));
    }

    /** Starts an activity of the app; an open one takes the intent as Android hands it (CLEAR_TOP, single-top). */
    private void start(Intent intent) {
        ActivityController<? extends Activity> open = stack.stream()
                .filter(each -> each.get().getClass().getName().equals(intent.getComponent().getClassName())).findFirst().orElse(null);
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().resolveActivity(intent, 0).activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        if (open != null && open == stack.peek() && singleTop) {
            open.pause().newIntent(intent).resume();
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        if (open != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // The screens above the open one close; a single-top one takes the intent, any other is opened anew.
            while (stack.peek() != open) {
                ActivityController<? extends Activity> done = stack.pop();
                done.get().finish();
                deliverResult(done.get());
                done.destroy();
            }
            if (singleTop) {
                open.restart().newIntent(intent).resume();
                return;
            }
            open.get().finish();
            stack.pop().destroy();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given time (the main looper's clock, and real time for its threads). */
    private void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            Device.settle(app, 100);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    askedPermissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    System.out.println("(asks for " + java.util.Arrays.toString(askedPermissions) + ": allow or deny)");
                } else if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else {
                    System.out.println("(intent for another app: " + next + ")");
                }
            }
            while (stack.size() > 1 && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                deliverResult(done.get());
                done.pause().stop().destroy();
                stack.peek().restart().resume();
            }
            // A screen below that finished itself (one that opened the next and closed) is gone too.
            for (ActivityController<? extends Activity> below : new ArrayList<>(stack)) {
                if (below != stack.peek() && below.get().isFinishing()) {
                    stack.remove(below);
                    below.destroy();
                }
            }
        }
    }

    /** Hands a finished screen's result to the screen below it, when that one started it for a result. */
    private void deliverResult(Activity done) {
        try {
            shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (NullPointerException notStartedForResult) {
            // no result was asked for
        }
    }

    /** A real touch (down, then up) at the view's centre or at x y in it; false when the view takes no touches. */
    private boolean touch(View view, String x, String y) {
        float left = x != null ? Float.parseFloat(x) : view.getWidth() / 2f;
        float top = y != null ? Float.parseFloat(y) : view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        if (!view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0))) {
            return false;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, left, top, 0));
        return true;
    }

    /** Picks the list's entry with the given text, as a tap in its drop-down would. */
    private void choose(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equalsIgnoreCase(String.valueOf(list.getAdapter().getItem(i)))) {
                list.setSelection(i);
                return;
            }
        }
        throw new IllegalArgumentException("no entry " + text);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    private View find(String key) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View view : views) {
            if (key.equals(idName(view))) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())
                    || view.getContentDescription() != null && key.equalsIgnoreCase(view.getContentDescription().toString())) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /** The id of a field, or of the nearest view around it that has one (a form view's own field has none). */
    private String fieldName(View view) {
        while (idName(view) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return idName(view);
    }

    /** The text field itself, or the first one inside a form view that holds one. */
    private EditText field(View view) {
        List<View> views = new ArrayList<>();
        collect(view, views);
        for (View each : views) {
            if (each instanceof EditText) {
                return (EditText) each;
            }
        }
        throw new IllegalArgumentException("no text field in " + idName(view));
    }

    private void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        return app.getResources().getResourceEntryName(view.getId());
    }

    private void print() {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        StringBuilder texts = new StringBuilder();
        StringBuilder clickable = new StringBuilder();
        for (View view : views) {
            if (view instanceof EditText) {
                texts.append("  [").append(fieldName(view)).append(": ").append(((EditText) view).getText())
                        .append(" | ").append(((EditText) view).getHint()).append("]\n");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.append("  ").append(((TextView) view).getText()).append('\n');
            }
            if (view.isClickable() && idName(view) != null) {
                clickable.append(' ').append(idName(view));
            }
        }
        System.out.println("== " + current().getClass().getSimpleName() + " ==");
        System.out.print(texts);
        System.out.println("  clickable:" + clickable);
        System.out.flush();
    }
}
