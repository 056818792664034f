/*
 * Shows a five-question course evaluation form and posts the answers to the questionnaire
 * endpoint. Submitting requires an answer in every radio group and sends each group's 1-based
 * choice position with state 1. Leaving through the back key or the back arrow opens an exit
 * dialog, and confirming there sends all-zero scores with state 2. Each request is signed from its
 * fields and tracked in a CompositeDisposable that onDestroy clears. Whatever the outcome, a short
 * delayed finish follows.
 */
package com.syvotix.aiyueke.libary.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.syvotix.aiyueke.libary.R
import com.syvotix.aiyueke.libary.base.BaseActivity
import com.syvotix.aiyueke.libary.utils.RxHelper
import com.syvotix.aiyueke.libary.utils.SecurityUtil
import com.syvotix.aiyueke.libary.utils.TimeUtils
import com.evdedex.smallclass.core.ext.onClick
import com.gyf.barlibrary.ImmersionBar
import com.iyueke.ok.kids.network.CommonApi
import com.iyueke.ok.kids.network.getRetrofit
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_evaluate.*
import timber.log.Timber

class EvaluateActivity : BaseActivity() {

    /** 退出确认弹窗 **/
    private var mExitDialog: DialogPlus? = null
    /**
     * Only the dialog's exit choice sets this flag; the dismiss listener reads it to decide
     * whether to send the state-2 record after the dialog closes.
     */
    private var mIsSendRecord: Boolean = false

    private val mCompositeSubscription = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate)
        setStatusBar()
        initView()
    }

    private fun setStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar!!
            .transparentStatusBar()
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    private fun initView(){
        mIvBack.onClick {
            showEndDialog()
        }
        mTvTitle.text = "课程评价问卷"

        mBtnCommit.onClick{
            val question = mEtQuestion.text.toString().trim()
            // checkedRadioButtonId is -1 while nothing is picked, so the form goes out only when
            // all five groups have a choice.
            if(mRg1.checkedRadioButtonId != -1 && mRg2.checkedRadioButtonId != -1
                && mRg3.checkedRadioButtonId != -1 && mRg4.checkedRadioButtonId != -1
                &&  mRg5.checkedRadioButtonId != -1){
                // The score is the checked button's position in its group plus one, so the third
                // button gives 3; this relies on the group's children being the buttons in order.
                val s1 = mRg1.indexOfChild(mRg1.findViewById<View>(mRg1.checkedRadioButtonId)) + 1
                val s2 = mRg2.indexOfChild(mRg2.findViewById<View>(mRg2.checkedRadioButtonId)) + 1
                val s3 = mRg3.indexOfChild(mRg3.findViewById<View>(mRg3.checkedRadioButtonId)) + 1
                val s4 = mRg4.indexOfChild(mRg4.findViewById<View>(mRg4.checkedRadioButtonId)) + 1
                val s5 = mRg5.indexOfChild(mRg5.findViewById<View>(mRg5.checkedRadioButtonId)) + 1
                Timber.i("选中:$s1,$s2,$s3,$s4,$s5")
                sendQuestionnaire("$s1,$s2,$s3,$s4,$s5",question,1)
            }else{
                Toast.makeText(this,"请填写完成之后再进行提交",Toast.LENGTH_SHORT).show()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending requests so their callbacks do not run against a destroyed
        // activity.
        if (!mCompositeSubscription.isDisposed) {
            mCompositeSubscription.clear()
        }
    }

    //提交答案
    private fun sendQuestionnaire(score : String,evaluate : String,status : Int){
        val data = HashMap<String, String>()
        data["Score"] = score
        data["Evaluate"] = evaluate
        data["State"] = status.toString()
        data["CreateTime"] = TimeUtils.getCurrentTime()
        // The hash covers only the four fields above, because sign and appid are added after it is
        // computed.
        val md5 = SecurityUtil.getMd5(data)
        data.put("sign", md5.toUpperCase())
        data.put("appid", "YOUR_APP_ID")
        Timber.i("map：$data")
        this.mCompositeSubscription.add(
            getRetrofit().create(CommonApi::class.java)
                .addQuestionnaire(data)
                .compose(RxHelper.singleModeThreadNormal(view = this, showLoading = true))
                .flatMap { RxHelper.flatResponse(it) }
                .subscribe(
                    {
                        // Only a returned value of 1 counts as success, yet every branch, errors
                        // included, still closes the screen.
                        if (it.get() != null && it.get() == 1){
                            Timber.i("提交成功")
                            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
                            goToMainActivity()
                        }else{
                            Timber.i("提交失败")
                            Toast.makeText(this,"提交失败",Toast.LENGTH_SHORT).show()
                            goToMainActivity()
                        }
                    }
                    ,
                    {
                       Timber.i("[NetWork][Error]${it.message}")
                        Timber.i("提交失败")
                        Toast.makeText(this,"提交失败",Toast.LENGTH_SHORT).show()
                        goToMainActivity()
                    },
                    {
                    }
                )
        )
    }


    private fun goToMainActivity() {
        // Four ticks 500 ms apart, the first at once, make the activity finish about 1.5 seconds
        // after the call, while the toast is still showing.
        Flowable.intervalRange(
            0,
            4,
            0,
            500,
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                finish()
            }
            .subscribe()
    }

    /**
     * Each call builds a new dialog and replaces mExitDialog; with setCancelable(false) it closes
     * only through the exit or continue views.
     */
    private fun showEndDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_live_exit, null)
        inflate.findViewById<TextView>(R.id.mTvContent).text = "您还没有进行评价，确认要退出吗？"
        inflate.findViewById<TextView>(R.id.mTvContinue).text = "继续评价"
        mExitDialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(inflate))
            .setContentBackgroundResource(R.drawable.dialog_live_exit_bg)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    //退出
                    R.id.mRlExit , R.id.mTvExit -> {
                        mIsSendRecord = true
                        mExitDialog?.dismiss()
                    }
                    //继续评价
                    R.id.mRlContinue ,R.id.mTvContinue -> {
                        mIsSendRecord = false
                        mExitDialog?.dismiss()
                    }
                }
            }
            .setOnDismissListener {
                // Resetting the flag first keeps a later dismissal from sending the record a
                // second time.
                if (mIsSendRecord) {
                    mIsSendRecord = false
                    // State 2 with all-zero scores and empty text records that the user left
                    // without rating.
                    sendQuestionnaire("0,0,0,0,0","",2)
                }
            }
            .create()
        mExitDialog?.show()
    }


    /**
     * Not calling super keeps the back key from closing the screen directly; the activity finishes
     * only after the exit record's request ends.
     */
    override fun onBackPressed() {
        showEndDialog()
    }
}
