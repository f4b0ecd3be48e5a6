/*
 * Lets the user edit a nickname. The field is filled with the device brand from GeneralSettings
 * when the screen opens. The save text and back button get NickNameSaveListener and
 * NickNameBackListener, and other classes reach the field through getNameEdit.
 */
package com.file.manager.activity;

import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.GeneralSettings;
import com.file.manager.listener.NickNameBackListener;
import com.file.manager.listener.NickNameFocusRunnable;
import com.file.manager.listener.NickNameSaveListener;
import com.file.manager.listener.ThemedBaseActivity;

/**
 * 设置昵称页面
 */

public class NickNameActivity extends ThemedBaseActivity {
    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 昵称输入框
     */
    private EditText nameEdit;
    private TextView saveText;
    /**
     * Used only to post NickNameFocusRunnable.
     */
    private Handler handler = new Handler();

    public static EditText getNameEdit(NickNameActivity activity) {
        return activity.nameEdit;
    }

    @Override
    protected void initViews() {
        backButton =findViewById(R.id.f3);
        nameEdit=findViewById(R.id.j1);
        saveText=findViewById(R.id.j2);
    }

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        backButton.setOnClickListener(new NickNameBackListener(this));
        saveText.setOnClickListener(new NickNameSaveListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ap;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        nameEdit.setText(GeneralSettings.getInstance().getDeviceBrand());
        // NickNameFocusRunnable runs once, 1000 ms after the field has been filled in.
        handler.postDelayed(new NickNameFocusRunnable(this),1000L);
    }
}
