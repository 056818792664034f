/*
 * Shows a fixed number of rows of one layout, each item one num-th of a width wide, with BindData
 * callbacks filling each row and receiving its clicks. onCreateViewHolder sets each item's width;
 * onBindViewHolder tags the row with its position and makes this adapter its listener, and onClick
 * reads that tag back.
 */
package com.syvotix.apps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SimpleAdapterSame
  extends RecyclerView.Adapter<SimpleAdapterSame.ViewHolder>
  implements View.OnClickListener
{
  private final int itemCount;
  private final int itemLayoutId;
  private final BindData bindData;
  private final int num;
  /**
   * Optional width source; it stays null with the four-argument constructor, which sizes items
   * against the screen width.
   */
  private ViewGroup mViewGroup;
  
  public SimpleAdapterSame(int itemLayoutId, int itemCount, BindData bindData, int num)
  {
    this.itemLayoutId = itemLayoutId;
    this.itemCount = itemCount;
    this.bindData = bindData;
    this.num = num;
  }
  
  public SimpleAdapterSame(int itemLayoutId, int itemCount, BindData bindData, int num, ViewGroup mViewGroup)
  {
    this.itemLayoutId = itemLayoutId;
    this.itemCount = itemCount;
    this.bindData = bindData;
    this.num = num;
    this.mViewGroup = mViewGroup;
  }
  
  public void onClick(View view)
  {
    // The tag is always present here, because the listener is attached only in onBindViewHolder,
    // together with the tag.
    this.bindData.onItemClick(view, ((Integer)view.getTag()).intValue());
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutId, parent, false);
    // Each item takes an equal share of the screen width, or of mViewGroup's width when given
    int width = this.mViewGroup == null ? parent.getContext().getResources().getDisplayMetrics().widthPixels : this.mViewGroup.getWidth();
    // Inflating against parent is what gives the view layout params to change. Integer division
    // drops the remainder: 1080 pixels over num 7 gives 154 each with 2 pixels left over, and num
    // 0 throws ArithmeticException.
    view.getLayoutParams().width = (width / this.num);
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(ViewHolder holder, int position)
  {
    if (this.bindData != null)
    {
      holder.itemView.setTag(Integer.valueOf(position));
      holder.itemView.setOnClickListener(this);
      this.bindData.onBindData(holder.itemView, position);
    }
  }
  
  public int getItemCount()
  {
    return this.itemCount;
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    public ViewHolder(View view)
    {
      super(view);
    }
  }
  
  public static class BindDataAdapter
    implements SimpleAdapterSame.BindData
  {
    public void onBindData(View view, int position) {}
    
    public void onItemClick(View view, int position) {}
  }
  
  public static abstract interface BindData
  {
    public abstract void onBindData(View view, int position);
    
    public abstract void onItemClick(View view, int position);
  }
}
