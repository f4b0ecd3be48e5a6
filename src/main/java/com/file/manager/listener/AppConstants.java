/*
 * Holds only string constants and has no behavior. Intent extras name the values passed between
 * screens, preference keys name stored settings, and the fixed strings are prefixes, names and
 * paths that other classes join with their own values. AppUtils, for one, puts PACKAGE_URI_PREFIX
 * before a package name to build the URI for the uninstall and app-details screens. Changing a
 * value here changes what every reader and writer of it uses at once, and already stored
 * preferences stay under their old key.
 */
package com.file.manager.listener;

/**
 * The app's intent extras, preference keys and fixed strings. Each extra and key has one name, so
 * its writer and its reader meet.
 */
public class AppConstants {
    // Intent extras.
    public static final String EXTRA_SEARCH_KEYWORD = "search_keyword";
    public static final String EXTRA_OPEN_PATH = "open_path";
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final String EXTRA_FILE_NAME = "file_name";
    public static final String EXTRA_FILE_PATHS = "file_paths";
    public static final String EXTRA_TARGET_NAME = "target_name";
    public static final String EXTRA_FILE_LIST = "file_list";
    public static final String EXTRA_CLEANED_SIZE = "cleaned_size";
    public static final String EXTRA_CLEANED_UNIT = "cleaned_unit";
    public static final String EXTRA_RESULT_FLAG = "result_flag";

    // Preference keys.
    public static final String firstLaunchKey = "first_launch";
    public static final String noticeKey = "notice";
    public static final String deviceBrandKey = "device_brand";
    public static final String lastUpdateKey = "last_update";
    public static final String cleanOptionKey = "clean_option";
    public static final String lastCleanTimeKey = "last_clean_time";
    public static final String KEY_JUNK_SCAN_FLAG = "junk_scan_flag";
    public static final String STORAGE_RATIONALE_KEY = "storage_rationale";

    // Fixed strings.
    public static final String PACKAGE_URI_PREFIX = "package:";
    /**
     * Both store prefixes expect a package name appended: the first opens the store app, the
     * second the store's web page.
     */
    public static final String marketUriPrefix = "market://details?id=";
    public static final String marketWebUriPrefix = "https://play.google.com/store/apps/details?id=";
    public static final String mainEventName = "main";
    public static final String resultAdSlot = "junk_result";
    /**
     * A path inside the app's assets, not on the device's storage.
     */
    public static final String fontAssetPath = "fonts/size.ttf";
    public static final String SMALL_SIZE_UNIT = "MB";
    /**
     * This holds the same text as SMALL_SIZE_UNIT, so both cases show the same unit.
     */
    public static final String EMPTY_SIZE_UNIT = "MB";
    public static final String PROGRESS_TEXT_PREFIX = "";
}
