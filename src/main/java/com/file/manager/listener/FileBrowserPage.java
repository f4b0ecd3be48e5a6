/*
 * Drives a file browser screen. createView inflates the layout, wires up views, adapters and click
 * handlers, then lists currentPath. Navigation changes currentPath and pathMode and calls
 * refreshList, which loads the directory into the file list and rebuilds pathSegments for the
 * breadcrumb list. An item menu acts on selectedItem through small listener classes that read this
 * page's package fields. Multi-select state lives in multiSelect and selectedItems. The three
 * message methods share one toast layout and one main-thread handler, and each hides the message
 * after 2000 ms.
 */
package com.file.manager.listener;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A file browser over two bases, the internal storage and a removable SD card. pathMode picks the
 * base: 0 is rootPath and 1 is sdcardPath. currentPath must start with that base, because
 * refreshList strips it by length.
 */
public class FileBrowserPage {
    RelativeLayout emptyLayout;
    private RelativeLayout headerLayout;
    RelativeLayout storageLayout;
    RelativeLayout toastLayout;
    /**
     * Overlay that holds the item menu; a click on the overlay itself hides it and clears
     * selectedItem.
     */
    RelativeLayout actionMenu;
    private LinearLayout actionMenuContent;
    private RelativeLayout multiSelectLayout;
    private RelativeLayout shareLayout;
    private RelativeLayout openLayout;
    private RelativeLayout detailLayout;
    private RelativeLayout deleteLayout;
    private RecyclerView fileRecycler;
    private TextView toastText;
    private FileAdapter fileAdapter;
    private RecyclerView shortcutRecycler;
    ShortcutAdapter shortcutAdapter;
    /**
     * Items picked in multi-select mode; selectItem and selectAll refill it and clearSelection
     * empties it.
     */
    public List<ListedFile> selectedItems = new ArrayList<>();
    LinearLayoutManager fileLayoutManager;
    /**
     * Folder names below the current base. For base /a and currentPath /a/b/c it is [b, c], and it
     * is empty at the base itself.
     */
    public List<String> pathSegments;
    private LinearLayoutManager shortcutLayoutManager;
    private Handler handler = new Handler(Looper.getMainLooper());
    private View rootView;
    /**
     * The item the menu acts on; hideActionMenu sets it back to null, so each menu action checks
     * it first.
     */
    ListedFile selectedItem;
    String currentPath;
    public boolean multiSelect;
    /**
     * Field initializers run before the constructor body, so rootPath is already set when the
     * constructor copies it into currentPath.
     */
    String rootPath = Environment.getExternalStorageDirectory().getPath();
    String sdcardPath = SettingsSync.getSdcardPath();
    ImageView sdIcon;
    LinearLayout sdcardLayout;
    ImageView homeIcon;
    LinearLayout upLayout;
    private RelativeLayout renameLayout;
    /**
     * Optional; every use in this class checks it for null first.
     */
    FileActionListener listener;
    int pathMode = 0;

    public FileBrowserPage() {
        currentPath = rootPath;
    }

    private void setupLists() {
        refreshList();
    }

    final void showActionMenu(int i) {
        int menuHeight = ScreenUtils.dpToPx(262);
        // i is the item's vertical position in px. Example: if dpToPx(50) is 150, dpToPx(262) is
        // 786 and the status bar is 72, then i = 300 gives menuY 522. On a 2000 px screen the room
        // below is 2000 - 150 - 522 = 1328, which is more than 786, so the menu top is 522; with
        // less room it would be 522 - 786.
        int menuY = i + ScreenUtils.dpToPx(50) + ScreenUtils.getStatusBarHeight();
        // Place the menu below the item if it fits, otherwise above it
        if ((ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(50)) - menuY > menuHeight) {
            actionMenuContent.setY((float) menuY);
        } else {
            actionMenuContent.setY((float) (menuY - menuHeight));
        }
        actionMenu.setVisibility(View.VISIBLE);
    }

    private void bindClicks() {
        actionMenu.setOnClickListener(new HideActionMenuListener(this));
        multiSelectLayout.setOnClickListener(new BrowserMultiSelectListener(this));
        renameLayout.setOnClickListener(new BrowserRenameListener(this));
        shareLayout.setOnClickListener(new BrowserShareListener(this));
        openLayout.setOnClickListener(new BrowserOpenListener(this));
        detailLayout.setOnClickListener(new BrowserDetailListener(this));
        deleteLayout.setOnClickListener(new BrowserDeleteListener(this));
        upLayout.setOnClickListener(new UpClickListener(this));
        sdcardLayout.setOnClickListener(new SdcardEntryClickListener(this));
        emptyLayout.setOnClickListener(new SdcardClickListener(this));
        // storageLayout goes to the internal storage and emptyLayout to the SD card.
        storageLayout.setOnClickListener(new RootClickListener(this));
    }

    final String getBasePath() {
        return pathMode == 0 ? rootPath : sdcardPath;
    }

    /**
     * Builds the pattern month/day/year, two spaces, then 24-hour hour:minute, each field
     * zero-padded to two digits and the year to four. It uses the default locale and time zone.
     */
    String formatDate(long millis) {
        Date date = new Date(millis);
        return String.format("%tm", new Object[]{date}) + "/" + String.format("%td", new Object[]{date}) + "/" + String.format("%tY", new Object[]{date}) + "  " + String.format("%tH", new Object[]{date}) + ":" + String.format("%tM", new Object[]{date});
    }

    /**
     * An empty list shares nothing. Each entry's path is parsed as a Uri.
     */
    void shareFiles(List<ListedFile> list) {
        if (list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(Uri.parse(list.get(i).getPath()));
            }
            FileShareHelper.share(arrayList);
        }
    }

    private void findViews() {
        headerLayout = rootView.findViewById(R.id.sc);
        upLayout = rootView.findViewById(R.id.sd);
        sdcardLayout = rootView.findViewById(R.id.sf);
        storageLayout = rootView.findViewById(R.id.sh);
        emptyLayout = rootView.findViewById(R.id.si);
        homeIcon = rootView.findViewById(R.id.se);
        sdIcon = rootView.findViewById(R.id.sg);
        // Starting header state: only the up control is shown; the SD card entry, storage entry
        // and SD-card choice start hidden.
        upLayout.setVisibility(View.VISIBLE);
        sdcardLayout.setVisibility(View.GONE);
        storageLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        shortcutRecycler = rootView.findViewById(R.id.sj);
        shortcutLayoutManager = new LinearLayoutManager(AppContextHolder.getContext(), LinearLayoutManager.HORIZONTAL, false);
        shortcutAdapter = new ShortcutAdapter(this);
        shortcutRecycler.setLayoutManager(shortcutLayoutManager);
        shortcutRecycler.setAdapter(shortcutAdapter);
        fileRecycler = rootView.findViewById(R.id.sb);
        fileLayoutManager = new LinearLayoutManager(AppContextHolder.getContext(), LinearLayoutManager.VERTICAL, false);
        fileAdapter = new FileAdapter(this);
        fileRecycler.setLayoutManager(fileLayoutManager);
        fileRecycler.setAdapter(fileAdapter);
        actionMenu = rootView.findViewById(R.id.gi);
        actionMenuContent = rootView.findViewById(R.id.gj);
        multiSelectLayout = rootView.findViewById(R.id.gk);
        renameLayout = rootView.findViewById(R.id.gl);
        shareLayout = rootView.findViewById(R.id.gm);
        openLayout = rootView.findViewById(R.id.gn);
        detailLayout = rootView.findViewById(R.id.go);
        deleteLayout = rootView.findViewById(R.id.gp);
        toastLayout = rootView.findViewById(R.id.h0);
        toastText = rootView.findViewById(R.id.h1);
    }

    /**
     * Turns the menu's item into the start of a multi-select. The selection becomes exactly that
     * one item, the list is redrawn for the new mode, and the listener, if set, refreshes its
     * count and then gets onClear.
     */
    final void selectItem() {
        if (selectedItem != null) {
            multiSelect = true;
            selectedItems.clear();
            selectedItems.add(selectedItem);
            fileAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.refreshCount();
                listener.onClear();
            }
        }
    }

    /**
     * Once selectedItem is cleared, the menu actions do nothing until a new item is chosen.
     */
    public void hideActionMenu() {
        actionMenu.setVisibility(View.GONE);
        selectedItem = null;
    }

    /**
     * Leaves multi-select and lists the directory again, rather than only redrawing it.
     */
    public void clearSelection() {
        multiSelect = false;
        selectedItems.clear();
        refreshList();
    }

    public void showNotice() {
        toastLayout.setVisibility(View.VISIBLE);
        toastText.setText(AppContextHolder.getContext().getString(R.string.c0));
        // The toast layout is shared, so a hide task still pending for an earlier message is
        // removed first.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideToastTask(this), 2000);
    }

    public void refreshList() {
        List<ListedFile> listFiles = FileOps.listFiles(new File(currentPath));
        fileAdapter.setItems(listFiles);
        // The base is cut off by its length. Example: base /a and currentPath /a/b/c leave /b/c,
        // which splits into "", b and c. Empty parts are dropped, giving [b, c]. At the base the
        // rest is "", so no segments remain.
        String[] split = currentPath.substring(pathMode == 0 ? rootPath.length() : sdcardPath.length()).split("/");
        if (split != null) {
            // A new list is created each time, so anything holding the old pathSegments keeps the
            // old names.
            pathSegments = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    pathSegments.add(split[i]);
                }
            }
            shortcutAdapter.setSegments(pathSegments);
        }
    }

    public View createView() {
        // Order matters: findViews creates the views and adapters that bindClicks and setupLists
        // use.
        rootView = View.inflate(AppContextHolder.getContext(), R.layout.dh, null);
        findViews();
        bindClicks();
        setupLists();
        return rootView;
    }

    /**
     * Zero or negative counts show nothing. Otherwise the number comes directly before the message
     * text; for example, 3 gives "3" followed by the string resource.
     */
    public void showCountToast(int i) {
        if (i > 0) {
            toastLayout.setVisibility(View.VISIBLE);
            toastText.setText(i + AppContextHolder.getContext().getString(R.string.g_));
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new HideWarningTask(this), 2000);
        }
    }

    public void setListener(FileActionListener fileActionListener) {
        listener = fileActionListener;
    }

    /**
     * Any path that does not start with rootPath is treated as the SD card and trimmed by
     * sdcardPath's length in refreshList, so callers must pass a path under one of the two bases.
     */
    public void navigateTo(String str) {
        currentPath = str;
        if (str.startsWith(rootPath)) {
            pathMode = 0;
        } else {
            pathMode = 1;
        }
        refreshList();
    }

    public void showWarning() {
        toastLayout.setVisibility(View.VISIBLE);
        toastText.setText(AppContextHolder.getContext().getString(R.string.cm));
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideNoticeTask(this), 2000);
    }

    /**
     * Selects every entry of the current directory, listing it again so that the adapter and the
     * selection hold the same entries. If the listing is null, the selection stays empty while
     * multiSelect is still on.
     */
    public void selectAll() {
        multiSelect = true;
        selectedItems.clear();
        List<ListedFile> listFiles = FileOps.listFiles(new File(currentPath));
        if (listFiles != null) {
            for (int i = 0; i < listFiles.size(); i++) {
                selectedItems.add(listFiles.get(i));
            }
            fileAdapter.setItems(listFiles);
        }
    }

    /**
     * Drops the last segment and rebuilds currentPath as the base followed by the remaining
     * segments; for example, base /a with [b, c] becomes /a/b. At the base, with no segments,
     * nothing happens. refreshList then rebuilds the segments from the new path.
     */
    public void navigateUp() {
        if (pathSegments != null && pathSegments.size() > 0) {
            pathSegments.remove(pathSegments.size() - 1);
            shortcutAdapter.setSegments(pathSegments);
            String basePath = getBasePath();
            for (int i = 0; i < pathSegments.size(); i++) {
                basePath = basePath + "/" + pathSegments.get(i);
            }
            currentPath = basePath;
            refreshList();
        }
    }
}
