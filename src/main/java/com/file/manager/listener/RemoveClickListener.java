package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.MainActivity;
import com.file.manager.classification.explore.R;

public class RemoveClickListener implements View.OnClickListener {
    final MainActivity activity;

    public RemoveClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getFileAdapter(this.activity).removeSelection();
        // The count label is rebuilt from the selection as it stands after removal, then the panel
        // closes.
        MainActivity.getSelectedCountView(this.activity).setText(MainActivity.getFileAdapter(this.activity).selectedItems.size() + this.activity.getString(R.string.io));
        MainActivity.getMoreLayout(this.activity).setVisibility(View.GONE);
    }
}
