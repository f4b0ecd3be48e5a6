/*
 * Callback with no arguments and no result, run when some action occurs.
 */
package com.file.manager.listener;

public interface ActionCallback {
	void onAction();
}
