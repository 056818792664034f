/*
 * Lets a teacher rate a lesson's students and send the ratings. Lesson, course and school ids come
 * from the fragment arguments. The comment list is restored from saved state or, if empty, loaded
 * through the view model and shown by an adapter built on the same list. Checking the select box
 * opens a bottom panel whose star rating and remark are copied onto checked entries. The send
 * button's label decides whether a tap confirms the panel or submits the whole list through the
 * school controller.
 */
package cn.galsalor.liveroom

import cn.galsalor.basic.utils.HttpResponseUtils

import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.classroom.share.CommentObserver
import app.classroom.share.ErrorMessages
import app.comment.StudentCommentViewModel

import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.schoolController
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.adapter.EvaluateAdapter
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.liveroom.widget.RatingBar

import kotlinx.coroutines.launch

class EvaluateStudentFragment : BaseFragment(), RatingBar.OnRatingChangeListener {
    companion object {
        /**
         * Bundle key under which the comment list survives recreation.
         */
        private const val TEMP_EVALUATE_STUDENT_SAVE_KEY = "TEMP_EVALUATE_STUDENT_SAVE_KEY"
    }

    private lateinit var rootView: View
    lateinit var adapter: EvaluateAdapter

    private val viewModel: StudentCommentViewModel by viewModels()

    private lateinit var rvEvaluate: RecyclerView
    private lateinit var rlBottom: RelativeLayout
    private lateinit var cbBeat: CheckBox
    private lateinit var tvForms: TextView
    private lateinit var ratingBar: RatingBar
    private lateinit var tvLevel: TextView
    private lateinit var etDialogEvaluate: EditText
    private lateinit var tvTitle: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvSend: TextView

    private var lessonId = 0L
    private var courseId = 0L
    private var schoolId = 0L

    /**
     * Entries are changed in place by the confirm, check and cancel handlers, and the list is
     * written out whole in onSaveInstanceState.
     */
    var comments = mutableListOf<StudentCommentInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_evaluate_to_student, container, false)
        observeViewModel(viewModel)

        // Arguments must be set or this throws; a missing id key reads as 0.
        val arguments = this.arguments!!
        lessonId = arguments.getLong("lessonId")
        courseId = arguments.getLong("courseId")
        schoolId = arguments.getLong("schoolId")

        // Restored entries are added before initViews, so the adapter is created with them already
        // present.
        savedInstanceState?.getParcelableArrayList<StudentCommentInfo>(TEMP_EVALUATE_STUDENT_SAVE_KEY)?.let { comments.addAll(it) }

        initViews(rootView)
        viewModel.comments.observe(viewLifecycleOwner, CommentObserver(this@EvaluateStudentFragment))
        // A non-empty restored list skips the load, so a recreated screen keeps unsent ratings.
        if (comments.size == 0) {
            viewModel.loadStudentList(schoolId, lessonId, courseId)
        }
        return rootView
    }

    override fun releaseViews() = Unit

    private fun initViews(rootView: View?) {
        rootView?.let { view ->
            rvEvaluate = view.findViewById(R.id.rv_evaluate_students)
            adapter = EvaluateAdapter(activity, comments)
            rvEvaluate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvEvaluate.adapter = adapter
            rlBottom = view.findViewById(R.id.ll_evaluate_bottom)
            cbBeat = view.findViewById(R.id.cb__evaluate_select)
            tvForms = view.findViewById(R.id.tv_hint_forms)
            ratingBar = view .findViewById(R.id.rb_evaluate)
            tvLevel = view .findViewById(R.id.tv_text_level)
            tvTitle = view .findViewById(R.id.tv_title_evaluate)
            etDialogEvaluate = view .findViewById(R.id.et_beat)
            tvCancel = view.findViewById(R.id.tv_cancel)
            tvSend = view.findViewById(R.id.tv_evaluate_send)
            tvSend.setOnClickListener {
                // The OK label means the panel is open and confirms it; the send label means it is
                // closed and submits.
                if (tvSend.text.toString() == getString(R.string.ok)) {
                    if (ratingBar.rating <= 0) {
                        ToastUtils.show(resources.getString(R.string.class_evaluate_please_score))
                        return@setOnClickListener
                    }
                    // 给选中的学生评分，填写等级和备注
                    for (element in this.comments) {
                        if (element.isChecked) {
                            // The float rating is truncated, so 3.5 stars would be stored as 3.
                            element.starNum = ratingBar.rating.toInt()
                            element.comment = etDialogEvaluate.text.toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // Closing the panel also unchecks every entry, so the next rating starts from
                    // an empty selection.
                    setEvaluateMode(false)
                } else if (tvSend.text.toString() == getString(R.string.class_evaluate_send)) {
                    // 检测是否有打分
                    if (comments.any { it.starNum != 0 }) {
                        // The full list is sent, including entries still at zero stars, once at
                        // least one entry is rated.
                        updateEvaluate()
                    } else {
                        ToastUtils.show(getString(R.string.class_evaluate_please_score))
                    }
                }
            }
            tvCancel.setOnClickListener {
                // Cancel first closes an open panel and only leaves the screen when the panel is
                // already hidden.
                if (rlBottom.visibility == View.VISIBLE) {
                    setEvaluateMode(false)
                } else {
                    activity?.finish()
                }
            }
            ratingBar.setOnRatingChangeListener(this)
            ratingBar.setStar(0f)
            rvEvaluate.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            cbBeat.setOnCheckedChangeListener { _, isChecked ->
                comments.filter {
                    it.isChecked = isChecked
                    setEvaluateMode(isChecked)
                    adapter.notifyDataSetChanged()
                    true
                }
            }
            val language: String = EOPref.getKeySetLanguage()
            // Any language setting containing "en" shrinks the hint text to 10sp.
            if (language.contains("en")) {
                tvForms.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            }
        }
    }

    private fun updateEvaluate() {
        // The request runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first.
        schoolController { schoolController ->
            lifecycleScope.launch {
                val result = schoolController.updateStudentComment(schoolId, lessonId, comments)
                if (result.isSuccess) {
                    activity?.finish()
                } else {
                    // On failure the screen stays open with the list unchanged, so the user can
                    // retry.
                    ToastUtils.show(HttpResponseUtils.getResponseTitle(EOContextHolder.app(), result.result))
                }
            }
        }
    }


    /** 设置是否为编辑模式 */
    private fun setEvaluateMode(isEvaluate: Boolean) {
        // Keeps the remark field as wide as the title before the panel is shown.
        etDialogEvaluate.width = tvTitle.width
        if (isEvaluate) {
            // Only a hidden panel is opened, so repeated calls from the per-entry loop do not
            // restart the animation.
            if (rlBottom.visibility == View.GONE) {
                tvSend.text = getString(R.string.ok)
                rlBottom.visibility = View.VISIBLE
                // 将光标移到文本末尾
                etDialogEvaluate.setSelection(etDialogEvaluate.text.toString().length)
                // The panel slides up from 60dp below its final place over 500 ms.
                val y = ScreenUtil.dip2Px(60)
                val ta = TranslateAnimation(0f, 0f, y.toFloat(), 0f)
                ta.duration = 500
                rlBottom.animation = ta
            }
        } else {
            // filter again serves only to clear every check flag.
            comments.filter { it.isChecked = false; true }
            adapter.notifyDataSetChanged()
            // Resetting the box re-enters its listener only when it was checked; when it is
            // already false, no change fires.
            cbBeat.isChecked = false
            if (rlBottom.visibility == View.VISIBLE) {
                tvSend.setText(R.string.class_evaluate_send)
                // The panel slides 37dp down as it is hidden.
                val y = ScreenUtil.dip2Px(37)
                val ta = TranslateAnimation(0f, 0f, 0f, y.toFloat())
                ta.duration = 500
                rlBottom.animation = ta
                rlBottom.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the store drops this fragment's view model when its view goes away, so a new
        // view starts with a fresh one.
        viewModelStore.clear()
    }

    override fun onRatingChange(ratingCount: Float) {
        // The normal colour is reset first; the zero case below switches to the lighter colour.
        tvLevel.setTextColor(activity!!.getColor(R.color.color_666))
        if (ratingCount == 0f) {
            tvLevel.text = getString(R.string.class_evaluate_level_0)
            tvLevel.setTextColor(activity!!.getColor(R.color.color_999))
            return
        }
        // Ratings are matched exactly, so a fractional value such as 2.5 falls to the else branch
        // and shows the level-5 text.
        val text: String =
            getString(when (ratingCount) {
                1f -> R.string.class_evaluate_level_1
                2f -> R.string.class_evaluate_level_2
                3f -> R.string.class_evaluate_level_3
                4f -> R.string.class_evaluate_level_4
                else -> R.string.class_evaluate_level_5
            })
        tvLevel.text = text
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast relies on the list being an ArrayList at run time, as mutableListOf returns on
        // the JVM.
        outState.putParcelableArrayList(TEMP_EVALUATE_STUDENT_SAVE_KEY, comments as ArrayList<out Parcelable>)
        outState.putLong("lessonId", lessonId)
        outState.putLong("courseId", courseId)
        outState.putLong("schoolId", schoolId)
    }
}
