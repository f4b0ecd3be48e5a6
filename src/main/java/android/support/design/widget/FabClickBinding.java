/*
 * Forwards the button implementation's internal shown and hidden callbacks to a public visibility
 * listener, handing it the button this binding was built for.
 */
package android.support.design.widget;


public class FabClickBinding implements FloatingActionButtonImpl.InternalVisibilityChangedListener
{
    final FloatingActionButton button;
    final FloatingActionButton.OnVisibilityChangedListener presenter;

    public FabClickBinding(FloatingActionButton fab, FloatingActionButton.OnVisibilityChangedListener presenter) {
        super();
        button = fab;
        this.presenter = presenter;
    }

    @Override
    public void onShown()
    {
        // The public callback needs the button, which the internal callback does not carry.
        presenter.onShown(button);
    }

    @Override
    public void onHidden()
    {
        presenter.onHidden(button);
    }

}
