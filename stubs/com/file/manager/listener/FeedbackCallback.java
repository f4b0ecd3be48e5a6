package com.file.manager.listener;

/**
 * Replacement for the feedback service's callback: told when the server has taken the feedback.
 */
public abstract class FeedbackCallback {

    public abstract void onSuccess();
}
