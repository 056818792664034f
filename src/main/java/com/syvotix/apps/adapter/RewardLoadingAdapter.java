/*
 * Gives the inherited loading adapter the reward_empty_data layout through its
 * getEmptyDataLayoutId hook.
 */
package com.syvotix.apps.adapter;

import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.talkshowonecloud.R;

public class RewardLoadingAdapter extends AcsLoadingBaseAdapter
{
  @Override
  public int getEmptyDataLayoutId()
  {
    return R.layout.reward_empty_data;
  }
}
