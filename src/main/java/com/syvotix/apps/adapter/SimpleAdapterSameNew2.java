/*
 * Shows a row of day cells, each one num-th of a width wide, filled either by BindData callbacks
 * or, when built with a date list, from the list itself. In date mode cell 0 is labelled "今天" in
 * highlight colours, cell 1 "明天", and later cells "周" with a weekday character, each with a MM/dd
 * date. On days without a class the class marker is set GONE and takes no space. The all-time cell
 * layout is inflated in both modes, and its background image is hidden at every bind.
 */
package com.syvotix.apps.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.TopDateBean;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SimpleAdapterSameNew2
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements View.OnClickListener
{
  private final int itemCount;
  private final int itemLayoutId;
  private BindData bindData;
  private final int num;
  private ViewGroup mViewGroup;
  /**
   * Chinese-locale weekday format; from position 2 on, its last character is what follows "周".
   */
  final DateFormat dayOfTheWeek = new SimpleDateFormat("E", Locale.CHINA);
  final DateFormat numberOfTheWeek = new SimpleDateFormat("d", Locale.CHINA);
  final DateFormat numberOfTheWeek2 = new SimpleDateFormat("MM/dd");
  /**
   * Read by position at every bind without callbacks, so it needs at least itemCount entries.
   * getItemCount does not look at its size.
   */
  private ArrayList<TopDateBean> twoWeeksDate;
  
  /**
   * Date mode: no callbacks are ever set, so each bind fills the cell from twoWeeksDate at that
   * position.
   */
  public SimpleAdapterSameNew2(int itemLayoutId, int itemCount, int num, ViewGroup mViewGroup, ArrayList<TopDateBean> twoWeeksDate)
  {
    this.itemLayoutId = itemLayoutId;
    this.itemCount = itemCount;
    this.bindData = this.bindData;
    this.num = num;
    this.mViewGroup = mViewGroup;
    this.twoWeeksDate = twoWeeksDate;
  }
  
  /**
   * Callback mode: no date list or width group is kept, so cells take the screen width and the
   * date path is never reached.
   */
  public SimpleAdapterSameNew2(int itemLayoutId, int itemCount, BindData bindData, int num)
  {
    this.itemLayoutId = itemLayoutId;
    this.itemCount = itemCount;
    this.bindData = bindData;
    this.num = num;
  }
  
  /**
   * Reached only in callback mode, since only that path attaches this listener and sets the tag it
   * unboxes.
   */
  public void onClick(View view)
  {
    this.bindData.onItemClick(view, ((Integer)view.getTag()).intValue());
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection_period_all_time_title, parent, false);
    // Each item takes an equal share of the screen width, or of mViewGroup's width when given
    int width = this.mViewGroup == null ? parent.getContext().getResources().getDisplayMetrics().widthPixels : this.mViewGroup.getWidth();
    // Example: a mViewGroup 700 pixels wide with num 4 gives 175-pixel cells; a group not yet laid
    // out reports width 0 and gives zero-width cells.
    view.getLayoutParams().width = (width / this.num);
    return new MyViewHolder(view);
  }
  
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
  {
    MyViewHolder holder = (MyViewHolder)viewHolder;
    // Hidden before either mode runs, so a recycled cell starts from the same state each time.
    holder.tvBlueBg.setVisibility(View.GONE);
    // Built with callbacks and no date list: the callbacks bind each item and take its clicks
    if (this.bindData != null)
    {
      holder.itemView.setTag(Integer.valueOf(position));
      holder.itemView.setOnClickListener(this);
      this.bindData.onBindData(holder.itemView, position);
      return;
    }
    if (position == 0)
    {
      holder.tvDayOfTheWeek.setText("今天");
      holder.tvNumberOfTheMonth.setTextColor(Color.parseColor("#4A65B6"));
      holder.tvDayOfTheWeek.setTextColor(Color.parseColor("#00269A"));
    }
    else
    {
      // Every position from 1 on lands here and takes the plain colours, which undoes position 0's
      // highlight on a recycled cell.
      if (position == 1)
      {
        holder.tvDayOfTheWeek.setText("明天");
      }
      else
      {
        String weekday = this.dayOfTheWeek.format(this.twoWeeksDate.get(position).mDate);
        // Only the last character of the weekday name is shown after "周"
        holder.tvDayOfTheWeek.setText("周" + weekday.substring(weekday.length() - 1));
      }
      holder.tvNumberOfTheMonth.setTextColor(Color.parseColor("#838687"));
      holder.tvDayOfTheWeek.setTextColor(Color.parseColor("#232324"));
    }
    holder.tvNumberOfTheMonth.setText(this.numberOfTheWeek2.format(this.twoWeeksDate.get(position).mDate));
    if (this.twoWeeksDate.get(position).isHasClass) {
      holder.ivHasClass.setVisibility(View.VISIBLE);
    } else {
      // GONE removes the marker from layout, unlike INVISIBLE, which would keep its space.
      holder.ivHasClass.setVisibility(View.GONE);
    }
  }
  
  public int getItemCount()
  {
    return this.itemCount;
  }
  
  public class MyViewHolder
    extends RecyclerView.ViewHolder
  {
    TextView tvDayOfTheWeek;
    TextView tvNumberOfTheMonth;
    ImageView tvBlueBg;
    ImageView ivHasClass;
    
    /**
     * Looks views up by id once per holder; an id absent from the layout leaves a null field that
     * fails at the first bind.
     */
    public MyViewHolder(View view)
    {
      super(view);
      this.tvDayOfTheWeek = ((TextView)view.findViewById(R.id.tvDayOfTheWeek));
      this.tvNumberOfTheMonth = ((TextView)view.findViewById(R.id.tvNumberOfTheMonth));
      this.tvBlueBg = ((ImageView)view.findViewById(lions.pkg.R.id.iv_bg));
      this.ivHasClass = ((ImageView)view.findViewById(R.id.iv_has_class));
    }
  }
  
  /**
   * No-op defaults, so a caller implements only the callback it uses.
   */
  public static class BindDataAdapter
    implements SimpleAdapterSameNew2.BindData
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
