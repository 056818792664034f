/*
 * Overloads options() for OptionHomeWorkItem lists, using the same layout and flow as the
 * OptionItem version but with HTML-rendered labels and no header view. A row tap passes the
 * dialog, position and item to the callback and then dismisses. The cancel button dismisses and
 * reports the click to the analytics helper.
 */
package cn.galsalor.basic.ext

import android.graphics.Color
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.basic.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

fun MaterialDialog.options(items: List<OptionHomeWorkItem>,
                           scrollable: Boolean = false,
                           noVerticalPadding: Boolean = true,
                           horizontalPadding: Boolean = false,
                           dialogWrapContent: Boolean = false,
                           callback: ((MaterialDialog, Int, OptionHomeWorkItem) -> Unit)? = null): MaterialDialog {
    customView(viewRes = R.layout.dialog_option_layout,
        scrollable = scrollable,
        noVerticalPadding = noVerticalPadding,
        horizontalPadding = horizontalPadding,
        dialogWrapContent = dialogWrapContent)
    view.contentLayout.setBackgroundColor(Color.TRANSPARENT)
    val recyclerView = findViewById<RecyclerView>(R.id.md_custom_recyclerview)!!
    // Works on a copy of items, so the adapter never changes the caller's list.
    val adapter = OptionHomeWorkAdapter(items.toMutableList()).apply {
        setOnItemClickListener { _, _, position ->
            callback?.invoke(this@options, position, getItem(position))
            dismiss()
        }
    }
    recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(MDItemDecoration(context, RecyclerView.VERTICAL))
        this.adapter = adapter
    }
    findViewById<AppCompatButton>(R.id.md_button_custom_cancel)!!.run {
        setOnClickListener {
            // The label makes the dialog, not the button that is the receiver of run, the target
            // of dismiss.
            this@options.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    return this
}
