/*
 * Feeds a RecyclerView with breadcrumb entries. setSegments swaps in a new list and redraws every
 * row, onCreateViewHolder builds each row as a bare coloured TextView, and onBindViewHolder shows
 * the segment at that position with a "/" before it, so ["DCIM", "Camera"] reads "/DCIM/Camera".
 */
package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.file.manager.classification.explore.R;

import java.util.List;

/**
 * The breadcrumb of the file browser: one entry for each folder below the base, each after a "/".
 */
public class ShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final FileBrowserPage page;
    private List<String> segments;

    public ShortcutAdapter(FileBrowserPage page) {
        this.page = page;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setSegments is called, or after it is given null, the breadcrumb shows no entries
        // rather than failing.
        return segments == null ? 0 : segments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(ColorUtil.getColor(parent.getContext(), R.color.di));
        // 14 dp of space above the text and 4 dp after it, so neighbouring entries don't touch.
        textView.setPadding(0, ScreenUtils.dpToPx(14), ScreenUtils.dpToPx(4), 0);
        return new ShortcutHolder(textView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShortcutHolder) holder).textView.setText("/" + segments.get(position));
    }
}
