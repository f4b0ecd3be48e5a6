package com.file.manager;

import android.os.Environment;

import com.file.manager.listener.ScanResultCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppIndexTest {

    @Test
    public void indexFindsFilesOfEachKind() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "DCIM/Camera/a.jpg"));
        ScanResultCache.getInstance().refresh();
        assertEquals(1, ScanResultCache.getInstance().getMediaCount());
    }

    static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
    }
}
