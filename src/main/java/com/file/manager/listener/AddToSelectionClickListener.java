/*
 * Switches the doc screen into select mode with the popup's item added to the selected docs. It
 * then redraws the rows, closes the popup and shows the selected count in the title.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;
import com.file.manager.classification.explore.R;

public class AddToSelectionClickListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public AddToSelectionClickListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  public void onClick(View paramView)
  {
    DocActivity.setInSelectMode(this.activity, true);
    DocActivity.getSelectedDocs(this.activity).add(DocActivity.getCurrentPopup(this.activity));
    DocActivity.getDocAdapter(this.activity).notifyDataSetChanged();
    DocActivity.hidePopup(this.activity);
    // Passes a fixed 1 to updateSelectMode, while the title below uses the list's actual size.
    DocActivity.updateSelectMode(this.activity, 1);
    // For example, three selected docs give the title "3" followed by the R.string.io text.
    DocActivity.getTitleText(this.activity).setText(DocActivity.getSelectedDocs(this.activity).size() + this.activity.getString(R.string.io));
  }
}
