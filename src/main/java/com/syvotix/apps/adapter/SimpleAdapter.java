/*
 * Shows a fixed number of rows of one layout with no data of its own: the constructor sets the
 * layout and the count, and the BindData callbacks fill each row and receive its clicks. The
 * adapter itself is every row's click listener and gets the row's position back from the view tag
 * set at bind.
 */
package com.syvotix.apps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SimpleAdapter
  extends RecyclerView.Adapter<SimpleAdapter.ViewHolder>
  implements View.OnClickListener
{
  private int itemCount;
  private final int itemLayoutId;
  private final SimpleAdapter.BindData bindData;
  
  public SimpleAdapter(int itemLayoutId, int itemCount, SimpleAdapter.BindData bindData)
  {
    this.itemLayoutId = itemLayoutId;
    this.itemCount = itemCount;
    this.bindData = bindData;
  }
  
  public void onClick(View view)
  {
    this.bindData.onItemClick(view, ((Integer)view.getTag()).intValue());
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutId, parent, false);
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(SimpleAdapter.ViewHolder holder, int position)
  {
    // With null callbacks, rows are inflated but left unfilled and get no click listener, so
    // onClick never runs.
    if (this.bindData != null)
    {
      // The position is kept as tag so onClick can report it
      holder.itemView.setTag(Integer.valueOf(position));
      holder.itemView.setOnClickListener(this);
      this.bindData.onBindData(holder.itemView, position);
    }
  }
  
  public int getItemCount()
  {
    return this.itemCount;
  }
  
  /**
   * Only stores the count; the caller must notify the adapter before the new count shows.
   */
  public void setCount(int itemCount)
  {
    this.itemCount = itemCount;
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    public ViewHolder(View view)
    {
      super(view);
    }
  }
  
  /**
   * No-op defaults, so a caller can override only the callback it needs.
   */
  public static class BindDataAdapter
    implements SimpleAdapter.BindData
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
