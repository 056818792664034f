/*
 * Shows class members in an award ranking list. Members are grouped by award count, and a group's
 * index in awardGroups serves as its rank. groupBy keeps groups in the order their counts first
 * appear, so ranks follow the order of the input list. awardGroups is built from the constructor
 * list and rebuilt in setNewInstance, so both the view type and the rank shown depend on that
 * cache matching the current data.
 */
package app.evaluate.adapter

import android.widget.LinearLayout

import androidx.collection.ArrayMap

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LeaderAwardAdapter(
    list: MutableList<RoomMemberEntity>,
    completionRate: Float,
) :
    BaseDelegateMultiAdapter<RoomMemberEntity, BaseViewHolder>(list) {

    /**
     * 按奖励数分组并保存
     */
    var awardGroups: Map<Int?, List<RoomMemberEntity>> = list.groupBy { it.awardNum }

    /**
     * Flattens the groups back into one list and returns the index of the group that holds the
     * entry at the given position. For example, counts [5, 5, 3] give groups {5, 3}, so position 1
     * yields 0 and position 2 yields 1. A position past the end is returned as it is.
     */
    fun rankOf(position: Int): Int {
        // 基于分组结果获取排名
        val sortedList = awardGroups.flatMap { it.value }
        val realPosition = if (sortedList.isNotEmpty() && position < sortedList.size) {
            awardGroups.keys.indexOf(sortedList[position].awardNum)
        } else {
            position
        }

        return realPosition
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RoomMemberEntity>() {

            override fun getItemType(data: List<RoomMemberEntity>, position: Int): Int {

                addItemType(0, R.layout.item_leader_award_for)
                addItemType(1, R.layout.item_leader_award)
                //判断显示条目条件
                return when (rankOf(position) >= 3 || (data[position].awardNum ?: 0) <= 0) {
                    true -> {
                        1
                    }

                    false -> {
                        0
                    }
                }
            }
        })
    }


    override fun convert(holder: BaseViewHolder, item: RoomMemberEntity) {
        // 找到当前 item 所在的排名（用于奖牌显示）
        var rank = 0
        run {
            var currentIndex = 0
            for ((_, group) in awardGroups.entries.withIndex()) {
                for (entity in group.value) {
                    if (entity.memberUid == item.memberUid) {
                        rank = currentIndex
                        break
                    }
                }
                currentIndex++
            }
        }

        when (holder.itemViewType) {
            0 -> {
                // 前三名
                val constraintLayout = holder.getView<LinearLayout>(R.id.cm_tool_reward_item_one)
                val layoutParams = constraintLayout.layoutParams
                layoutParams.height = ScreenUtil.dip2Px(26)
                constraintLayout.layoutParams = layoutParams

                when (rank) {
                    0 -> holder.setImageResource(R.id.item_iv_award, R.drawable.award_one)
                    1 -> holder.setImageResource(R.id.item_iv_award, R.drawable.award_two)
                    2 -> holder.setImageResource(R.id.item_iv_award, R.drawable.award_three)
                }
            }

            else -> {
                //条目其余条目
                val constraintLayout = holder.getView<LinearLayout>(R.id.cm_tool_reward_item_two)
                val layoutParams = constraintLayout.layoutParams
                layoutParams.height = ScreenUtil.dip2Px(18)
                constraintLayout.layoutParams = layoutParams
                // The rank shown starts at one, so group index 0 is displayed as 1.
                holder.setText(R.id.item_tv_ranking, (rank + 1).toString())
            }
        }

        holder.setText(R.id.item_student_name, item.titleName)
        holder.setText(R.id.item_tv_number, item.awardNum.toString())
    }

    /**
     * 重写 setNewInstance 时，更新分好组的数据源缓存
     */
    override fun setNewInstance(items: MutableList<RoomMemberEntity>?) {
        super.setNewInstance(items)
        // For a null list the cache becomes an empty map. rankOf then falls back to the raw
        // position, and convert gives every member rank 0.
        awardGroups = items?.groupBy { it.awardNum } ?: ArrayMap()
    }

}
