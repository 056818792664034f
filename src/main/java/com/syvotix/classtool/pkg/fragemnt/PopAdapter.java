/*
 * List adapter whose rows show Tag.TagsListBean names. The row at the chosen position is coloured
 * status_yellow and every other row blacktxt, while num chooses how dividers are hidden. bindData
 * reads position and num each time a row is bound, so their setters only affect rows bound
 * afterwards. With position left at 0, the first row is highlighted.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.baseadapter.BaseHoler;
import com.syvotix.classtool.pkg.baseadapter.CBaseAdapter;
import com.syvotix.classtool.pkg.model.Tag;

public class PopAdapter extends CBaseAdapter {
    private int position;
    private int num;
    public PopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseHoler bindHoler() {
        return new ViewHolder();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_text;
    }

    public void setPosition(int position){
        this.position=position;

    }

    public void setNum(int num){
        this.num=num;

    }



    /**
     * Holds the text view and divider view of one item_text row.
     */
    static class ViewHolder extends BaseHoler {
        @BindView(R2.id.id_txt_usual)
        TextView mTxtUsual;
        @BindView(R2.id.divider)
        View divider;




    }
    @Override
    public void bindData(BaseHoler holder, int pos, Object item) {
        ViewHolder viewHolder=(ViewHolder) holder;
        viewHolder.mTxtUsual.setText(((Tag.TagsListBean)item).getTagName());

        if (pos==position){
            viewHolder.mTxtUsual.setTextColor(mContext.getResources().getColor(R.color.status_yellow));
        }else {
            viewHolder.mTxtUsual.setTextColor(mContext.getResources().getColor(R.color.blacktxt));
        }
        // With num 1 (one column), only the last item hides its divider. With num 3 the rule below
        // applies. With any other value, divider visibility is left as the reused row already had
        // it.
        if (num==1){
            if (pos==mDatas.size()-1){
//                最后一条没有分割线
                viewHolder.divider.setVisibility(View.GONE);
            }else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }else if (num==3){
            // Integer division finds the start of the last row. With 7 tags, (6/3)*3 = 6, so only
            // position 6 hides its divider.
            if (pos>=((mDatas.size()-1)/3)*3){
                viewHolder.divider.setVisibility(View.GONE);
            }else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }

    }
}
