package com.file.manager.listener;

import android.support.design.widget.FloatingActionButton;

/**
 * Binds one floating action button to a presenter and passes that button along on every visibility
 * callback.
 */
public class FabClickBinding implements FabVisibilityCallback
{
    final FloatingActionButton button;
    final FabVisibilityListener presenter;

    public FabClickBinding(FloatingActionButton fab, FabVisibilityListener presenter) {
        super();
        button = fab;
        this.presenter = presenter;
    }

    @Override
    public void show()
    {
        presenter.onFabHidden(button);
    }

    @Override
    public void hide()
    {
        presenter.onFabShown(button);
    }

}
