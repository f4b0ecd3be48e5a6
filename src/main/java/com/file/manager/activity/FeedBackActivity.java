/*
 * Builds a feedback form with a content field capped at 400 characters and an email field. It
 * wires close, text-change and submit listeners, and reports problems through a snackbar with
 * white, centred text or a toast that uses its own layout. The listener, handler and task classes
 * each receive this activity. They use the static accessors to read the inputs, the hint text, the
 * handler and a selected-type value.
 */
package com.file.manager.activity;

import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.file.manager.classification.explore.R;
import com.file.manager.listener.FeedBackCloseClickListener;
import com.file.manager.listener.FeedBackHandler;
import com.file.manager.listener.FeedBackRequestClickListener;
import com.file.manager.listener.FeedBackSubmitTask;
import com.file.manager.listener.FeedBackTextWatcher;
import com.file.manager.listener.ScreenUtils;
import com.file.manager.listener.TaskRunner;
import com.file.manager.listener.ThemedBaseActivity;

/**
 * Feedback form. submitFeedback validates the input, and sending is done by FeedBackSubmitTask,
 * handed to TaskRunner.
 */
public class FeedBackActivity extends ThemedBaseActivity {
    private EditText contentInput;
    private EditText emailInput;
    private TextView hintText;
    private ImageView closeButton;
    private RelativeLayout submitButton;
    /**
     * A FeedBackHandler bound to this activity; it is handed out through getHandler.
     */
    private Handler handler = new FeedBackHandler(this);
    /**
     * Starts at 0 and is read and written only through getSelectedType and setSelectedType.
     */
    private int selectedType;
    private Window window;

    @Override
    protected void initViews() {
        this.window = getWindow();
        // Views are looked up first and bindViews then calls initListeners, since the listeners
        // attach to the views just found.
        bindViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d4;
    }

    private void bindViews() {
        this.closeButton = (ImageView) findViewById(R.id.q8);
        this.contentInput = (EditText) findViewById(R.id.q_);
        this.emailInput = (EditText) findViewById(R.id.qb);
        this.submitButton = (RelativeLayout) findViewById(R.id.qd);
        this.hintText = (TextView) findViewById(R.id.qa);
        initListeners();
    }

    private void initListeners() {
        this.closeButton.setOnClickListener(new FeedBackCloseClickListener(this));
        // setFilters replaces any filters already on the field. The LengthFilter truncates typed
        // or pasted text beyond 400 characters.
        this.contentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        this.contentInput.addTextChangedListener(new FeedBackTextWatcher(this));
        this.submitButton.setOnClickListener(new FeedBackRequestClickListener(this));
    }

    private void showToast(String message) {
        Toast toast = new Toast(this);
        View contentView = View.inflate(this, R.layout.d5, null);
        ((TextView) contentView.findViewById(R.id.qg)).setText(message);
        toast.setView(contentView);
        // The toast uses its own inflated layout, so the message is set on that layout's text view.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own message: network, empty
     * content, empty email, then email format. Only when all of them pass is FeedBackSubmitTask
     * handed to TaskRunner.
     */
    private void submitFeedback() {
        if (!ScreenUtils.isNetworkAvailable()) {
            showSnackbar(getResources().getString(R.string.iv));
        } else if (TextUtils.isEmpty(this.contentInput.getText())) {
            showSnackbar(getResources().getString(R.string.gj));
        } else if (TextUtils.isEmpty(this.emailInput.getText())) {
            showSnackbar(getResources().getString(R.string.gl));
        } else if (!isValidEmail(this.emailInput.getText().toString().trim())) {
            showSnackbar(getResources().getString(R.string.gk));
        } else {
            TaskRunner.execute(new FeedBackSubmitTask(this));
        }
    }

    private void showSnackbar(String text) {
        // The snackbar's own text view is recoloured white and centred.
        Snackbar snackbar = Snackbar.make(getContentView(), text, Snackbar.LENGTH_LONG);
        // Looks up the support library's snackbar_text view inside the snackbar's layout so its
        // colour and gravity can be changed before showing.
        TextView snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
        snackbarText.setGravity(Gravity.CENTER);
        snackbar.show();
    }

    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    private boolean isValidEmail(String email) {
        // String.matches needs the whole string to fit the pattern. "a.b+c@mail-x.co.uk" passes,
        // but "user@host" fails, because at least one dot-separated part is required after the
        // domain.
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home item closes the screen, and returning true marks the event as
            // handled.
            case android.R.id.home /*16908332*/:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Accessors used by the listener, handler and task classes.

    public static int getSelectedType(FeedBackActivity activity) {
        return activity.selectedType;
    }

    public static void callSubmitFeedback(FeedBackActivity activity) {
        activity.submitFeedback();
    }

    public static void callShowSnackbar(FeedBackActivity activity, String text) {
        activity.showSnackbar(text);
    }

    public static TextView getHintText(FeedBackActivity activity) {
        return activity.hintText;
    }

    public static Handler getHandler(FeedBackActivity activity) {
        return activity.handler;
    }

    /**
     * Stores the value and returns it, so a caller can set and use it in one expression.
     */
    public static int setSelectedType(FeedBackActivity activity, int selectedType) {
        activity.selectedType = selectedType;
        return selectedType;
    }

    public static EditText getContentInput(FeedBackActivity activity) {
        return activity.contentInput;
    }

    public static void callShowToast(FeedBackActivity activity, String message) {
        activity.showToast(message);
    }

    public static EditText getEmailInput(FeedBackActivity activity) {
        return activity.emailInput;
    }
}
