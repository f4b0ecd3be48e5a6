/*
 * Reports a CheckableImageButton's checked state to accessibility services, both in events and in
 * node info. The button is read on each call, so the value is never older than the moment of the
 * query.
 */
package com.file.manager.listener;

import android.support.design.widget.CheckableImageButton;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class CheckableButtonAccessibilityDelegate
  extends AccessibilityDelegateCompat
{
  final CheckableImageButton button;
  
  public CheckableButtonAccessibilityDelegate(CheckableImageButton paramCheckableImageButton)
  {
    this.button = paramCheckableImageButton;
  }
  
  @Override
  public void onInitializeAccessibilityEvent(View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    super.onInitializeAccessibilityEvent(paramView, paramAccessibilityEvent);
    // Set after the base call so the button's live state replaces any default the base filled in.
    paramAccessibilityEvent.setChecked(this.button.isChecked());
  }
  
  @Override
  public void onInitializeAccessibilityNodeInfo(View paramView, AccessibilityNodeInfoCompat paramNodeInfo)
  {
    super.onInitializeAccessibilityNodeInfo(paramView, paramNodeInfo);
    // Marking the node checkable lets services announce the checked value set on the next line.
    paramNodeInfo.setCheckable(true);
    paramNodeInfo.setChecked(this.button.isChecked());
  }
}
