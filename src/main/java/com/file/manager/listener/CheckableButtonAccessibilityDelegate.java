package com.file.manager.listener;

import android.support.design.widget.CheckableImageButton;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Keeps the reported checked state in step with the wrapped button.
 */
public class CheckableButtonAccessibilityDelegate
  extends pr
{
  final CheckableImageButton button;
  
  public CheckableButtonAccessibilityDelegate(CheckableImageButton paramCheckableImageButton)
  {
    this.button = paramCheckableImageButton;
  }
  
  @Override
  public void a(View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    // The base call runs first so the checked flag set below is not overwritten.
    super.a(paramView, paramAccessibilityEvent);
    paramAccessibilityEvent.setChecked(this.button.isChecked());
  }
  
  @Override
  public void a(View paramView, sj paramNodeInfo)
  {
    // The node info takes the button's checked state as it is at this moment.
    super.a(paramView, paramNodeInfo);
    paramNodeInfo.a(true);
    paramNodeInfo.D(this.button.isChecked());
  }
}
