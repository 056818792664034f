package cn.galsalor.liveroom.windows

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.interfaces.PopWindowTextValue

/**
 * The chat input window over the bottom of the classroom: a text box holding the draft and a send
 * button. Sending reports the text with isSelect 1; closing any other way hands the draft back
 * with isSelect 0. A member who may not talk gets the box disabled with the no-talk text.
 * release() stops all reports (the window is being replaced).
 */
class ClassRoomDialogWindow : DialogFragment() {

    var textValueListener: PopWindowTextValue? = null
    private var input: EditText? = null
    private var sent = false

    companion object {
        private const val ARG_TEXT = "text"
        private const val ARG_TYPE = "type"
        private const val ARG_NO_TALK = "noTalk"

        @JvmStatic
        fun newInstance(text: String, type: Int, noTalk: Boolean): ClassRoomDialogWindow {
            val window = ClassRoomDialogWindow()
            window.arguments = Bundle().apply {
                putString(ARG_TEXT, text)
                putInt(ARG_TYPE, type)
                putBoolean(ARG_NO_TALK, noTalk)
            }
            return window
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.room_chat_input, container, false)
        val box = view.findViewById<EditText>(R.id.chat_input)
        val send = view.findViewById<TextView>(R.id.tv_send)
        input = box
        send.setText(R.string.finish_done)
        if (requireArguments().getBoolean(ARG_NO_TALK)) {
            box.isEnabled = false
            send.isEnabled = false
            box.setText(R.string.no_talk)
        } else {
            val text = requireArguments().getString(ARG_TEXT).orEmpty()
            box.setText(text)
            box.setSelection(text.length)
            send.setOnClickListener {
                val message = box.text.toString()
                if (message.isNotBlank()) {
                    sent = true
                    textValueListener?.sendTextValue(1, message)
                    dismiss()
                }
            }
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        if (!sent) {
            val draft = if (requireArguments().getBoolean(ARG_NO_TALK)) "" else input?.text?.toString().orEmpty()
            textValueListener?.sendTextValue(0, draft)
        }
    }

    /** No more reports from this window. */
    fun release() {
        textValueListener = null
    }
}
