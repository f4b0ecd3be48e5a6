package com.google.android.gms.cl.data;

import android.graphics.drawable.Drawable;

/**
 * Replacement for the junk-scan SDK: the junk items its source finds. Items it advises cleaning
 * start chosen.
 */
public class JunkInfo extends AbstractJunkInfo {
    private final JunkType type;
    private final String path;
    private final String name;
    private final long size;
    private final boolean adviceClean;
    private final Drawable icon;

    JunkInfo(JunkType type, String path, String name, long size, boolean adviceClean, Drawable icon) {
        this.type = type;
        this.path = path;
        this.name = name;
        this.size = size;
        this.adviceClean = adviceClean;
        this.icon = icon;
        setChoosed(adviceClean);
    }

    /** The item that marks the end of a kind. */
    static JunkInfo end(JunkType type) {
        return new JunkInfo(type, null, null, 0, false, null);
    }

    @Override
    public JunkType getType() {
        return type;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getJunkName() {
        return name;
    }

    @Override
    public long getFileSize() {
        return size;
    }

    @Override
    public boolean isAdviceClean() {
        return adviceClean;
    }

    @Override
    public Drawable getIconDrawable() {
        return icon;
    }

    @Override
    public boolean isEmpty() {
        return path == null;
    }
}
