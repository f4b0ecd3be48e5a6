package com.file.manager.listener;

/**
 * The type of an adapter's second constructor argument, which its callers always pass as null.
 */
public interface DownloadActivityListener {
}
