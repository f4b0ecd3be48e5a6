package com.google.android.gms.cl.data;

import android.graphics.drawable.Drawable;

/**
 * Replacement for the junk-scan SDK's junk item: one thing that can be cleaned, of one kind. An
 * empty item carries no junk; it only marks that its kind has been searched to the end.
 */
public abstract class AbstractJunkInfo {
    private boolean choosed;

    public abstract JunkType getType();

    /** The file or folder to delete, or for memory junk the package whose process is stopped. */
    public abstract String getPath();

    public abstract String getJunkName();

    public abstract long getFileSize();

    public abstract boolean isAdviceClean();

    public abstract Drawable getIconDrawable();

    public abstract boolean isEmpty();

    public boolean isJunkChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
