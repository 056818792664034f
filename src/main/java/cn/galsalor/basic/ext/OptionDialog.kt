/*
 * Turns a MaterialDialog into a list picker. options() inflates dialog_option_layout as the custom
 * view and fills its RecyclerView with an OptionAdapter over a copy of the items, plus an optional
 * header. A row tap or the cancel button closes the dialog. getOptionAdapter() and
 * updateOptionItem() reach back into that same RecyclerView, so they only find an adapter after
 * options() has run.
 */
package cn.galsalor.basic.ext

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.basic.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/*
* 选项框
*  */

fun MaterialDialog.getOptionAdapter(): RecyclerView.Adapter<*>? {
    // Reads the RecyclerView from the custom view that options() installed; if that id is absent,
    // the adapter result is null.
    val recyclerView = getCustomView().findViewById<RecyclerView>(R.id.md_custom_recyclerview)
    return recyclerView?.adapter
}

fun MaterialDialog.options(
    items: List<OptionItem>,
    scrollable: Boolean = false,
    noVerticalPadding: Boolean = true,
    horizontalPadding: Boolean = false,
    dialogWrapContent: Boolean = false,
    headerView: View? = null,
    callback: ((MaterialDialog, Int, OptionItem) -> Unit)? = null
): MaterialDialog {
    customView(
        viewRes = R.layout.dialog_option_layout,
        scrollable = scrollable,
        noVerticalPadding = noVerticalPadding,
        horizontalPadding = horizontalPadding,
        dialogWrapContent = dialogWrapContent
    )
    view.contentLayout.setBackgroundColor(Color.TRANSPARENT)
    val recyclerView = findViewById<RecyclerView>(R.id.md_custom_recyclerview)!!
    // A copy, so later setList calls replace the adapter's data without touching the caller's
    // list.
    val adapter = OptionAdapter(items.toMutableList()).apply {
        headerView?.let { addHeaderView(it) }
        setOnItemClickListener { _, _, position ->
            callback?.invoke(this@options, position, getItem(position))
            // The callback runs before dismissal, while the dialog is still showing.
            dismiss()
        }
    }
    recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(MDItemDecoration(context, RecyclerView.VERTICAL))
        this.adapter = adapter
    }
    findViewById<AppCompatButton>(R.id.md_button_custom_cancel)!!.setOnClickListener {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    return this
}

/**
 * 更新选项数据
 */
fun MaterialDialog.updateOptionItem(items: List<OptionItem>): MaterialDialog {
    (getOptionAdapter() as? BaseQuickAdapter<OptionItem, *>)?.setList(items)
    // If no BaseQuickAdapter is found, nothing changes and the dialog is still returned.
    return this
}
