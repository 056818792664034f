/*
 * Binds each StudentCommentInfo to one evaluation row, showing the student's name, an editable
 * comment, a selection checkbox, a star rating, the award count and attendance. For the comment
 * field, checkbox and rating bar, each bind builds a new listener object from this adapter and the
 * row's holder. The companion gives those listeners access to the adapter's context.
 */
package cn.galsalor.liveroom.adapter

import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.evaluate.adapter.CommentTextWatcher
import app.evaluate.adapter.FullscreenEditorActionListener
import app.evaluate.adapter.RatingChangeListener
import app.evaluate.adapter.StudentCheckListener
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 教室中教评适配器
 *
 * @property activity 当前Activity上下文
 *
 * @param list list列表
 */
class EvaluateAdapter(@JvmField var activity: FragmentActivity?, list: MutableList<StudentCommentInfo>) :
    BaseQuickAdapter<StudentCommentInfo, BaseViewHolder>(R.layout.item_evaluate, list) {

    @JvmField
    var onCheckedListener: OnCheckedListener? = null

    /**
     * 绑定学生评价条目
     *
     * @param holder helper
     * @param item item
     */
    override fun convert(holder: BaseViewHolder, item: StudentCommentInfo) {
        holder.setText(R.id.tv_evaluate_student_name, item.userNick)
        holder.setText(R.id.tv_evaluate_comment, item.comment)
        holder.getView<EditText>(R.id.tv_evaluate_comment).setSelection(item.comment.length)
        val commentEdit = holder.getView<EditText>(R.id.tv_evaluate_comment)
        (commentEdit.getTag(R.id.tv_evaluate_comment) as? TextWatcher)?.let { commentEdit.removeTextChangedListener(it) }
        val commentWatcher = CommentTextWatcher(this,holder)
        commentEdit.addTextChangedListener(commentWatcher)
        // The new watcher is stored under the same tag so that the next bind of this view can find
        // it and remove it.
        commentEdit.setTag(R.id.tv_evaluate_comment, commentWatcher)
        holder.getView<EditText>(R.id.tv_evaluate_comment)
            .setOnEditorActionListener(FullscreenEditorActionListener(this))

        val checkBox = holder.getView<CheckBox>(R.id.cb__evaluate_select)
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener(StudentCheckListener(this,holder))

        val ratingBar = holder.getView<RatingBar>(R.id.rb_evaluate)
        ratingBar.star = item.starNum
        ratingBar.setOnRatingChangeListener(RatingChangeListener(this,holder))

        holder.setText(R.id.tv_evaluate_award, item.awardNum.toString())
        // Only online == 1 shows the "yes" string; every other value, including 0 or any unknown
        // code, shows "no".
        holder.setText(
            R.id.tv_evaluate_attendance,
            context.getString(if (item.online == 1) R.string.class_evaluate_yes else R.string.class_evaluate_no)
        )
    }

    //接口回调
    interface OnCheckedListener {
        fun onAllChecked(isAllChecked: Boolean)
    }



    companion object {
        /** The adapter's context, for the rows' listeners (app.evaluate.adapter) that read it this way. */
        @JvmStatic
        fun getAdapterContext(adapter: EvaluateAdapter) = adapter.context
    }
}
