/*
 * Rebuilds CoordinatorLayout.SavedState objects from a Parcel when the framework restores view
 * state. Each Parcelable.ClassLoaderCreator callback forwards to a matching createState or
 * createStateArray method, so all reading of the parcel happens in the SavedState constructor.
 */
package android.support.design.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for CoordinatorLayout.SavedState. Each framework callback forwards to a
 * matching createState or createStateArray method.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CoordinatorLayout.SavedState> {
    public CoordinatorLayout.SavedState createState(Parcel parcel) {
        // The one-argument path has no loader to offer, so it passes null in its place.
        return new CoordinatorLayout.SavedState(parcel, null);
    }

    public CoordinatorLayout.SavedState createState(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorLayout.SavedState(parcel, classLoader);
    }

    public CoordinatorLayout.SavedState[] createStateArray(int size) {
        // Every slot of the new array starts as null.
        return new CoordinatorLayout.SavedState[size];
    }

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in) {
        return createState(in);
    }

    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return createState(in, loader);
    }

    @Override
    public CoordinatorLayout.SavedState[] newArray(int size) {
        return createStateArray(size);
    }
}
