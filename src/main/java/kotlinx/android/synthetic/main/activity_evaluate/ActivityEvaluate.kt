/*
 * Extension properties that look up the views of layout activity_evaluate by id on any Activity.
 * Each read calls findViewById again, so nothing is cached, and a read returns null if the current
 * content view lacks that id.
 */
package kotlinx.android.synthetic.main.activity_evaluate

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.syvotix.aiyueke.libary.R

// The views of layout activity_evaluate by id, as the Kotlin synthetic properties gave them.
val Activity.mIvBack: View get() = findViewById<View>(R.id.mIvBack)
val Activity.mTvTitle: TextView get() = findViewById<TextView>(R.id.mTvTitle)
val Activity.mBtnCommit: View get() = findViewById<View>(R.id.mBtnCommit)
val Activity.mEtQuestion: EditText get() = findViewById<EditText>(R.id.mEtQuestion)
val Activity.mRg1: RadioGroup get() = findViewById<RadioGroup>(R.id.mRg1)
val Activity.mRg2: RadioGroup get() = findViewById<RadioGroup>(R.id.mRg2)
val Activity.mRg3: RadioGroup get() = findViewById<RadioGroup>(R.id.mRg3)
val Activity.mRg4: RadioGroup get() = findViewById<RadioGroup>(R.id.mRg4)
val Activity.mRg5: RadioGroup get() = findViewById<RadioGroup>(R.id.mRg5)
