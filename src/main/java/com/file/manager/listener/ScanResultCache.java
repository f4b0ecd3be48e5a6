/*
 * Walks external storage into a flat file list, sorts each file into a kind by its lower-cased
 * extension, and swaps fresh lists into the public fields of the one shared instance, together
 * with the user-installed apps. refresh() does the whole walk on the calling thread. It is
 * synchronized, so two walks do not interleave. Readers of the fields are not synchronized, and
 * each sees either the old lists or the new ones.
 */
package com.file.manager.listener;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app's index of the device: the files on external storage by kind, and the installed apps.
 * refresh() walks the storage again; the lists are the ones every screen reads and edits.
 */
public class ScanResultCache {
    /**
     * An extension is tested against the image, video, audio and document lists in that order,
     * then against "apk"; the first match decides the kind. A file that matches none is listed
     * only if it sits directly in the download folder.
     */
    static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "webm", "mov");
    static final List<String> AUDIO = Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr");
    private static final List<String> DOCUMENT = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx",
            "ppt", "pptx", "zip", "rar");
    private static final ScanResultCache instance = new ScanResultCache();

    /** Images. */
    public List<ImageItem> mediaItems = new ArrayList<>();
    /** Music. */
    public List<ImageItem> audioItems = new ArrayList<>();
    /** Videos. */
    public List<ImageItem> documentItems = new ArrayList<>();
    /** Documents. */
    public List<FileEntry> archiveItems = new ArrayList<>();
    /** Files in the download folder. */
    public List<FileEntry> apkItems = new ArrayList<>();
    /** APK files. */
    public List<FileEntry> mediaFiles = new ArrayList<>();
    /** Apps the user installed. */
    public List<AppItem> installedApps = new ArrayList<>();
    /** Name of the first track, shown on the music shortcut. */
    public String currentPath;
    /** Name of the first video, shown on the video shortcut. */
    public String currentTitle;

    public static ScanResultCache getInstance() {
        return instance;
    }

    public synchronized void refresh() {
        List<ImageItem> images = new ArrayList<>();
        List<ImageItem> audio = new ArrayList<>();
        List<ImageItem> videos = new ArrayList<>();
        List<FileEntry> documents = new ArrayList<>();
        List<FileEntry> downloads = new ArrayList<>();
        List<FileEntry> apks = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        collect(storage, files);
        String downloadDir = new File(storage, Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        for (File file : files) {
            String ext = extension(file.getName());
            if (IMAGE.contains(ext)) {
                images.add(mediaItem(file));
            } else if (VIDEO.contains(ext)) {
                ImageItem video = mediaItem(file);
                // For videos, the image field holds what ThumbnailLoader.extractDuration returns
                // for the file's path.
                video.setImage(ThumbnailLoader.extractDuration(file.getAbsolutePath()));
                videos.add(video);
            } else if (AUDIO.contains(ext)) {
                audio.add(mediaItem(file));
            } else if (DOCUMENT.contains(ext)) {
                documents.add(textItem(file));
            } else if ("apk".equals(ext)) {
                apks.add(textItem(file));
            }
            // This test is separate from the kind checks, so a file directly in Download also
            // stays in its kind list. Files in Download's subfolders are not added here.
            if (file.getParent().equals(downloadDir)) {
                downloads.add(textItem(file));
            }
        }
        // New lists replace the old ones only after the walk, so a reader never gets a half-filled
        // list. documentItems receives the videos, archiveItems the documents, apkItems the
        // Download files and mediaFiles the APK files.
        mediaItems = images;
        audioItems = audio;
        documentItems = videos;
        archiveItems = documents;
        apkItems = downloads;
        mediaFiles = apks;
        installedApps = userApps(AppContextHolder.getContext());
        // First means first in the walk order that collect sets; an empty list gives null.
        currentPath = audio.isEmpty() ? null : audio.get(0).getAuthor();
        currentTitle = videos.isEmpty() ? null : videos.get(0).getAuthor();
    }

    private static void collect(File dir, List<File> out) {
        // listFiles gives null for a folder that cannot be read, and that folder is then skipped
        // along with everything under it.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // A folder's own files come before those of its subfolders, so each folder's files stay
        // together, in name order.
        Arrays.sort(children, new FolderFirstComparator());
        for (File child : children) {
            // Names starting with a dot are skipped, and with a hidden folder its whole subtree
            // goes too.
            if (!child.getName().startsWith(".") && !child.isDirectory()) {
                out.add(child);
            }
        }
        for (File child : children) {
            if (!child.getName().startsWith(".") && child.isDirectory()) {
                collect(child, out);
            }
        }
    }

    static String extension(String name) {
        int dot = name.lastIndexOf('.');
        // "Photo.JPG" gives "jpg" and "a.tar.gz" gives "gz". A name without a dot gives an empty
        // string, which matches no kind.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /** Title is the path, author the name, url the folder the item is grouped under. */
    private static ImageItem mediaItem(File file) {
        ImageItem item = new ImageItem();
        item.setTitle(file.getAbsolutePath());
        item.setAuthor(file.getName());
        item.setUrl(file.getParentFile().getName());
        item.setTimestamp(file.lastModified());
        return item;
    }

    private static FileEntry textItem(File file) {
        return new FileEntry(file.getName(), file.getParent(), file.getAbsolutePath());
    }

    private static List<AppItem> userApps(Context context) {
        List<AppItem> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // FLAG_SYSTEM leaves out system apps, updated ones included, and this app's own
            // package is left out as well.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                apps.add(new AppItem(info.packageName, String.valueOf(pm.getApplicationLabel(info))));
            }
        }
        return apps;
    }

    /**
     * Each count is the size of the list the last refresh swapped in, or 0 before the first
     * refresh. Following the fields, getDocumentCount counts videos and getMediaFileCount counts
     * APK files.
     */
    public int getMediaCount() {
        return mediaItems.size();
    }

    public int getAudioCount() {
        return audioItems.size();
    }

    public int getDocumentCount() {
        return documentItems.size();
    }

    public int getArchiveCount() {
        return archiveItems.size();
    }

    public int getApkCount() {
        return apkItems.size();
    }

    public int getMediaFileCount() {
        return mediaFiles.size();
    }

    public int getAppCount() {
        return installedApps.size();
    }
}
