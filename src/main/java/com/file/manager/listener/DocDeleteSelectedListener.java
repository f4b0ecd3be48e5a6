package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.DocActivity;

import java.util.ArrayList;
import java.util.List;

public class DocDeleteSelectedListener
  implements View.OnClickListener
{
  final DocActivity activity;
  
  public DocDeleteSelectedListener(DocActivity paramDocActivity)
  {
    this.activity = paramDocActivity;
  }
  
  /**
   * Hands the delete dialog a separate list holding the same selected docs. An empty selection skips
   * the dialog; the popup always closes.
   */
  public void onClick(View paramView)
  {
    if (DocActivity.getSelectedDocs(this.activity).size() > 0)
    {
      List localList = new ArrayList();
      int i = 0;
      while (i < DocActivity.getSelectedDocs(this.activity).size())
      {
        localList.add(DocActivity.getSelectedDocs(this.activity).get(i));
        i += 1;
      }
      DocActivity.showDeleteDialog(this.activity, localList);
    }
    DocActivity.hidePopup(this.activity);
  }
}
