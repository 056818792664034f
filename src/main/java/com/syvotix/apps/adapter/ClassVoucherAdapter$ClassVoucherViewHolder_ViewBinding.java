/*
 * Attaches a ClassVoucherViewHolder to its row. The constructor finds the image, title, time and
 * use views by id in source, checks each type and stores them on the holder, while unbind nulls
 * them and the stored target. ButterKnife.bind in the holder locates this class by name, and a
 * missing or mistyped view makes the lookup fail with the given field description.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

/**
 * 为了配合 #ClassVoucherViewHolder 使用 注解 而创建的 绑定 类
 * 自行创建ViewHolder 可以 没有下面的类
 */

public class ClassVoucherAdapter$ClassVoucherViewHolder_ViewBinding implements Unbinder {
  private ClassVoucherAdapter.ClassVoucherViewHolder target;

  public ClassVoucherAdapter$ClassVoucherViewHolder_ViewBinding(ClassVoucherAdapter.ClassVoucherViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassVoucherAdapter.ClassVoucherViewHolder target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvUse = null;
  }
}
