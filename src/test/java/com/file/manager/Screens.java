/*
 * Static helpers that write zero-filled files under external storage, build activities, run the
 * main looper, look views up by resource id name, click or touch them, and reach dialog fragments
 * and their buttons. Most actions end with idle() so work posted to the main looper has run before
 * the caller asserts. item() measures and lays out a RecyclerView at a fixed size so its rows have
 * view holders. touch() goes through the window's decor view so normal dispatch picks the target.
 */
package com.file.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: put files on the emulated storage, open screens, tap views.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Writes the given number of zero bytes to a path relative to the external storage directory,
     * creating missing parent folders; an existing file is overwritten.
     */
    static File put(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible in order; idle() then drains
        // messages posted during those steps.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper clock by millis and runs whatever becomes due by then, while idle()
     * runs only what is due now.
     */
    static void after(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Resolves an id name such as fs within the app package; getIdentifier returns 0 when no id
     * has that name.
     */
    static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /**
     * The generic return lets callers assign to any View subtype; a mismatched type fails with
     * ClassCastException at the assignment.
     */
    static <V extends View> V view(Activity activity, String id) {
        return activity.findViewById(id(id));
    }

    static void tap(Activity activity, String id) {
        View view = view(activity, id);
        view.performClick();
        idle();
    }

    /**
     * Touches the screen where the view is drawn, as a finger does: whatever is on top there takes
     * the touch.
     */
    static void touch(Activity activity, String id) {
        // Advances the clock 20 ms first, so delayed posts due by then have run before the view's
        // position is read.
        after(20);
        View view = view(activity, id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a view at (0, 100) sized 200 by 50 gives x 100
        // and y 125.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View screen = activity.getWindow().getDecorView();
        // Down at time 0 and up at 10 ms form a short tap; both go to the decor view.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps a button of the dialog a dialog fragment shows.
     */
    static void press(DialogFragment fragment, int which) {
        ((android.app.AlertDialog) fragment.getDialog()).getButton(which).performClick();
        // The cast requires the fragment's dialog to be an android.app.AlertDialog; idle() runs
        // the button's posted effects, such as dismissal.
        idle();
    }

    /**
     * Types into the first text field of the dialog a dialog fragment shows.
     */
    static void type(DialogFragment fragment, String text) {
        // find() walks the dialog's view tree depth first, so the first EditText in that order
        // gets the text; no idle follows.
        find(fragment.getDialog().getWindow().getDecorView(), android.widget.EditText.class).setText(text);
    }

    /**
     * Depth-first search that returns root itself when it matches, else the first match among the
     * children in child order, or null when no view of that type exists.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row or cell at a position of a list, laid out as on a phone screen.
     */
    static View item(android.support.v7.widget.RecyclerView list, int position) {
        // Measures and lays out at exactly 480 by 2000 pixels so the adapter binds the rows that
        // fit; for a position with no bound holder, findViewHolderForAdapterPosition returns null
        // and this throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 480, list.getTop() + 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The dialog the screen shows now.
     */
    static <D extends DialogFragment> D dialog(Activity activity, Class<D> type) {
        // Returns the first fragment of the requested type in the activity's fragment manager; if
        // none is attached, the AssertionError names the type.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
