package com.file.manager.listener;

/**
 * Replacement for the tracker SDK's config builder.
 */
public class TrackerConfigBuilder {
    String secret;
    String devKey;
    String channel;
    String appId;

    public TrackerConfigBuilder withSecret(String value) {
        secret = value;
        return this;
    }

    public TrackerConfigBuilder withDevKey(String value) {
        devKey = value;
        return this;
    }

    public TrackerConfigBuilder withChannel(String value) {
        channel = value;
        return this;
    }

    public TrackerConfigBuilder withAppId(String value) {
        appId = value;
        return this;
    }

    public TrackerConfigBuilder build() {
        return this;
    }
}
