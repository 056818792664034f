/*
 * Shows a screen where the current user rates a lesson's teacher with stars and a text comment.
 * onCreateView reads the ids from the arguments and wires the views to their listeners. On a fresh
 * start it loads any existing comment from the school controller; after recreation it restores the
 * draft from the saved bundle instead. Rating changes update the level label through
 * onRatingChange, and finishFragmentActivity closes the hosting activity for outside callers.
 */
package cn.galsalor.liveroom

import cn.galsalor.basic.utils.HttpResponseUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.classroom.share.ErrorMessages
import app.classroom.share.EvaluateClickListener
import app.classroom.share.EvaluateEditorActionListener
import app.classroom.share.RatingSubmitClickListener
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.schoolController
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.liveroom.widget.RatingBar
import cn.galsalor.utils.AccountUtils
import kotlinx.coroutines.launch

class EvaluateTeacherFragment : BaseFragment() , RatingBar.OnRatingChangeListener{

    lateinit var rootView : View
    var ratingBar: RatingBar? = null
    var levelText: TextView? = null
    var commentEdit: EditText? = null
    /**
     * Star count restored from saved state before the bar is set up; the live value is read from
     * ratingBar.rating elsewhere in the shown code, not from this field.
     */
    var rating : Float = 0f
    lateinit var tvCancel: TextView
    lateinit var tvSend : TextView
    var lessonId = 0L
    var courseId = 0L
    var schoolId = 0L
    var evaluateString:String? = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_evaluate_to_teacher,container,false)
        rootView.apply {
            // The arguments must be present, or these lines throw; a missing key reads as 0. The
            // ids are taken from the arguments even on recreation, not from the values
            // onSaveInstanceState writes.
            lessonId = arguments!!.getLong("lessonId")
            courseId = arguments!!.getLong("courseId")
            schoolId = arguments!!.getLong("schoolId")
            if(savedInstanceState!=null){
                rating = savedInstanceState.getFloat("ratingCount")
                evaluateString = savedInstanceState.getString("evaluateString")
            }
            ratingBar = findViewById(R.id.rb_evaluate)
            levelText = findViewById(R.id.tv_text_level)
            commentEdit = findViewById(R.id.et_to_teacher)
            commentEdit?.setOnEditorActionListener(EvaluateEditorActionListener(this@EvaluateTeacherFragment))
            tvCancel = findViewById(R.id.tv_cancel)
            tvSend = findViewById(R.id.tv_evaluate_send)
            tvSend.setOnClickListener(RatingSubmitClickListener(this@EvaluateTeacherFragment))
            tvCancel.setOnClickListener(EvaluateClickListener( this@EvaluateTeacherFragment))

            ratingBar?.apply {
                setOnRatingChangeListener(this@EvaluateTeacherFragment)
                setStar(this@EvaluateTeacherFragment.rating)
            }
            commentEdit?.setText(evaluateString)
            // Only a fresh start asks the server, so after recreation the restored draft,
            // including unsent edits, is not overwritten.
            if(savedInstanceState==null) {
                // load the comment already given for this lesson
                schoolController { controller ->
                    lifecycleScope.launch {
                        val result = controller.getTeacherComment(schoolId,
                            lessonId,
                            AccountUtils.getCurrentLoginId())
                        if (result.isSuccess) {
                            val teacherCommentInfo = result.data
                            val comment = teacherCommentInfo?.comment ?: ""
                            commentEdit?.setText(comment)
                            // Places the cursor after the loaded text, for example at 12 for a
                            // 12-character comment, or at 0 when there is none.
                            commentEdit?.setSelection(teacherCommentInfo?.comment?.length ?: 0)
                            ratingBar?.setStar(teacherCommentInfo?.starNum?.toFloat() ?: 0f)
                        } else {
                            // On failure the user sees the response title and the whole activity
                            // closes, so the form does not stay open without the server's comment.
                            ToastUtils.show(HttpResponseUtils.getResponseTitle(EOContextHolder.app(), result.result))
                            activity?.finish()
                        }
                    }
                }
            }
        }
        return rootView
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun finishFragmentActivity(){
        activity?.finish()
    }
    /**
     * Maps the star count to the level label. Only the exact whole values 0 through 4 match their
     * own branch; any other value, such as 5, takes the last branch. Zero is drawn in color_999,
     * and every other value keeps the color_666 set before the when.
     */
    override fun onRatingChange(ratingCount: Float) {
        levelText!!.setTextColor(activity!!.getColor(R.color.color_666))
        when{
            ratingCount == 0f ->{
                levelText!!.setText(getString(R.string.class_evaluate_level_0))
                levelText!!.setTextColor(activity!!.getColor(R.color.color_999))
            }
            ratingCount == 1f ->{
                levelText!!.setText(getString(R.string.class_evaluate_level_1))
            }
            ratingCount == 2f ->{
                levelText!!.setText(getString(R.string.class_evaluate_level_2))
            }
            ratingCount == 3f ->{
                levelText!!.setText(getString(R.string.class_evaluate_level_3))
            }
            ratingCount == 4f ->{
                levelText!!.setText(getString(R.string.class_evaluate_level_4))
            }
            else -> levelText!!.setText(getString(R.string.class_evaluate_level_5))
        }
    }

    /**
     * Saves the live bar rating and comment text, falling back to 0 and an empty string if the
     * views are gone; onCreateView reads these two keys back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("ratingCount",ratingBar?.rating ?: 0f)
        outState.putString("evaluateString",commentEdit?.text?.toString() ?: "")
        outState.putLong("lessonId", lessonId)
        outState.putLong("courseId",courseId)
        outState.putLong("schoolId", schoolId)
    }



    /**
     * Hides the status and navigation bars in sticky immersive mode; does nothing when there is no
     * activity or window.
     */
    fun hideSystemUi(){
        activity?.window?.decorView?.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    companion object
}
