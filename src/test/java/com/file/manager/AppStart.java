package com.file.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the phone's launcher does it: the launcher activity is found through the
 * manifest and started; each screen the app opens from there is started in turn, and a PNG of
 * each is written under target/screens. On a first run the consent screen's grant is tapped. A few
 * of the project's own files are put on the emulated external storage first, so the index has
 * real files to count, and the storage is given a size, which the host has no figure for. Not a test: run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        putSampleFiles();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        ComponentName component = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity activity = start(launcher.setComponent(component));
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            View grant = activity.findViewById(activity.getResources().getIdentifier("g0", "id", activity.getPackageName()));
            if (grant != null && !activity.isFinishing()) {
                grant.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : start(next);
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(activity);
        return activity;
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }

    private static void putSampleFiles() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        // The phone's storage: 32 GB in 4 KB blocks, a quarter of it free.
        org.robolectric.shadows.ShadowStatFs.registerStats(storage, 8 * 1024 * 1024, 2 * 1024 * 1024, 2 * 1024 * 1024);
        copy(new File("src/main/res/drawable"), new File(storage, "Pictures/app"), ".png");
        copy(new File("."), new File(storage, "Documents"), ".md");
        copy(new File("src/main/assets"), new File(storage, Environment.DIRECTORY_DOWNLOADS), ".json");
    }

    private static void copy(File from, File to, String suffix) throws IOException {
        to.mkdirs();
        File[] files = from.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].getName().endsWith(suffix)) {
                Files.copy(files[i].toPath(), new File(to, files[i].getName()).toPath());
            }
        }
    }
}
