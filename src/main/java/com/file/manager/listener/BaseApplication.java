package com.file.manager.listener;

import android.app.Application;

/**
 * Base of the application class; MyApp builds the app's start on it.
 */
public class BaseApplication extends Application {
}
