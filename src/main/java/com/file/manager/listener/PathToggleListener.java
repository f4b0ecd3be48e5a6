package com.file.manager.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A tap on a picker's file: its path joins the chosen paths, or leaves them; the list redraws.
 */
class PathToggleListener implements View.OnClickListener {
    final RecyclerView.Adapter<?> adapter;
    final List<String> paths;
    final String path;

    PathToggleListener(RecyclerView.Adapter<?> adapter, List<String> paths, String path) {
        this.adapter = adapter;
        this.paths = paths;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        if (!paths.remove(path)) {
            paths.add(path);
        }
        adapter.notifyDataSetChanged();
    }
}
