/*
 * Hands each click straight to the authority screen's openSplash, passing that screen; the
 * listener keeps no other state.
 */
package com.file.manager.listener;

import android.view.View;

import com.file.manager.activity.AuthorityActivity;

public class AuthorityClickListener
  implements View.OnClickListener
{
  final AuthorityActivity activity;
  
  public AuthorityClickListener(AuthorityActivity paramAuthorityActivity)
  {
    this.activity = paramAuthorityActivity;
  }
  
  public void onClick(View paramView)
  {
    AuthorityActivity.openSplash(this.activity);
  }
}
