/*
 * Shows a full-width input dialog at the bottom of the screen and reports its text to a
 * PopWindowTextValue listener. Construction wires the send button and the text watcher, onCreate
 * places the window, and show focuses the field. Edits, send clicks and dismissal all report the
 * current text, passing true only for empty text on send or dismiss.
 */
package app.chat.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.interfaces.PopWindowTextValue

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChatInputDialog(private val context: Context) : Dialog(context, R.style.DialogCenter),
    View.OnClickListener, TextWatcher {

    /**
     * Inflated with no parent, so the layout's root params are ignored until setContentView
     * attaches it in onCreate.
     */
    private val contentView = LayoutInflater.from(context).inflate(R.layout.room_chat_input, null)
    private val editTextView: EditText = contentView.findViewById<View>(R.id.chat_input) as EditText
    private val sendText: TextView = contentView.findViewById<View>(R.id.tv_send) as TextView
    var listener: PopWindowTextValue? = null

    /**
     * Hides the keyboard first, then closes the dialog and reports the final text; an empty field
     * sends true, otherwise false.
     */
    override fun dismiss() {
        val imm: InputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(editTextView.windowToken, 0)
        super.dismiss()
        if (editTextView.text.toString().isNotEmpty()) {
            listener?.sendTextValue(editTextView.text.toString(), false)
        } else {
            listener?.sendTextValue(editTextView.text.toString(), true)
        }
    }

    /**
     * An empty string leaves the current text untouched; otherwise the cursor is placed after the
     * last character.
     */
    fun setInputText(showString: String) {
        if(showString.isNotEmpty()){
            editTextView.setText(showString)
            editTextView.setSelection(showString.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        //获取窗口属性
        val window = window!!
        setCanceledOnTouchOutside(true)
        //弹出位置
        window.setGravity(Gravity.BOTTOM)
        //弹出动画
        window.setWindowAnimations(R.style.DialogCenter)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // Resizing keeps the soft keyboard from covering the bottom-anchored dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Runs after the property initializers above, so the views already exist when listeners are
     * attached.
     */
    init {
        sendText.setText(R.string.finish_done)
        sendText.setOnClickListener(this)
        editTextView.addTextChangedListener(this)
    }

    override fun show() {
        super.show()
        editTextView.requestFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every keystroke reports the full text with false, even when the field has just become empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            listener?.sendTextValue(editTextView.text.toString(), false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send -> {
                if (editTextView.text.toString().isNotEmpty()) {
                    listener?.sendTextValue(editTextView.text.toString(), false)
                } else {
                    listener?.sendTextValue(editTextView.text.toString(), true)
                }
                // dismiss reports the text again, so a send click notifies the listener twice.
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
