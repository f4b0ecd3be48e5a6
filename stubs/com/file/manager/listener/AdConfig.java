/*
 * A builder gathers an entry activity and a debug flag, then build freezes them.
 */
package com.file.manager.listener;

/**
 * Stand-in for the ad SDK's config: the entry activity and the debug flag.
 */
public class AdConfig {
    public final Class<?> entryActivity;
    public final boolean debug;

    AdConfig(Class<?> entryActivity, boolean debug) {
        this.entryActivity = entryActivity;
        this.debug = debug;
    }

    public static class Builder {
        private Class<?> entryActivity;
        private boolean debug;

        public Builder setEntryActivity(Class<?> activity) {
            this.entryActivity = activity;
            return this;
        }

        public Builder setDebug(boolean value) {
            this.debug = value;
            return this;
        }

        AdConfig build() {
            return new AdConfig(entryActivity, debug);
        }
    }
}
