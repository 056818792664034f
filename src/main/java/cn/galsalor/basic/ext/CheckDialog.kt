/*
 * Turns a MaterialDialog into a titled pick list: the built-in title and buttons are hidden, and a
 * custom layout hosts a RecyclerView backed by CheckAdapter. Taps edit the caller's
 * initialCheckedItems in place. Cancel only dismisses; finish passes the checked items to
 * callback, then dismisses. Because the adapter and the click handler share that one list, every
 * tap is followed by a refresh of all rows.
 */
package cn.galsalor.basic.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import cn.galsalor.basic.R
import cn.galsalor.commonview.utils.ToastUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

fun MaterialDialog.check(
    dialogTitle: String,
    items: List<CheckItem>,
    initialCheckedItems: ArrayList<CheckItem> = arrayListOf(),
    maxCheckedNum: Int = 1,
    checkedId: Int = R.drawable.ic_circle_checked,
    uncheckedId: Int = R.drawable.ic_circle_unchecked,
    scrollable: Boolean = false,
    noVerticalPadding: Boolean = true,
    horizontalPadding: Boolean = false,
    dialogWrapContent: Boolean = false,
    callback: (MaterialDialog.(indices: IntArray, items: List<CharSequence>) -> Unit)? = null
): MaterialDialog {
    view.titleLayout.visibility = View.GONE
    view.buttonsLayout?.visibility =View.GONE
    this.customView(
        viewRes = R.layout.dialog_check_layout, scrollable = scrollable,
        noVerticalPadding = noVerticalPadding,
        horizontalPadding = horizontalPadding,
        dialogWrapContent = dialogWrapContent
    )

    val rcv = findViewById<RecyclerView>(R.id.rcv)
    val title = findViewById<TextView>(R.id.title)
    title.text = dialogTitle
    val cancel = findViewById<TextView>(R.id.cancel)
    cancel.setOnClickListener {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    val adapter = CheckAdapter(items.toMutableList(), initialCheckedItems, checkedId, uncheckedId)


    val finish = findViewById<TextView>(R.id.finish)
    finish.setOnClickListener {

        val items1 = adapter.checkedItems
        if (callback != null) {
            // indices holds each checked item's typeId, not its position, in the order the items
            // were checked; typeIds 3 then 7 give [3, 7], with titles in the same order.
            val indices: IntArray = IntArray(items1.map { it.typeId }.size) { i -> items1.map { it.typeId }[i] }
            val listCharSequence: List<CharSequence> = MutableList(items1.map { it.itemTitle }.size) { i -> items1.map { it.itemTitle }[i] }
            callback!!.invoke(this, indices, listCharSequence)
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    rcv.layoutManager = LinearLayoutManager(rcv.context)

    rcv.addItemDecoration(MDItemDecoration(rcv.context, MDItemDecoration.VERTICAL_LIST))
    rcv.adapter = adapter
    adapter.setOnItemClickListener { adapter, view, position ->
        val item = adapter.getItem(position);
        if (item is CheckItem) {
            // With maxCheckedNum of 1, a checked row cannot be unticked; tapping a different row
            // replaces the current choice instead.
            if (initialCheckedItems.contains(item)) {
                if (maxCheckedNum > 1) {
                    initialCheckedItems.remove(item)
                }
            } else {
                if (maxCheckedNum == 1) {
                    initialCheckedItems.clear()
                    initialCheckedItems.add(item)
                } else if (maxCheckedNum > 1) {
                    // Once the cap is reached, for example 3 checked with maxCheckedNum 3, a new
                    // tap shows a toast and adds nothing; a maxCheckedNum of 0 or less makes taps
                    // change nothing.
                    if (initialCheckedItems.size >= maxCheckedNum) {
                        ToastUtils.show(String.format(context.resources.getString(R.string.class_member_max_selected), maxCheckedNum))
                    } else {
                        initialCheckedItems.add(item)
                    }
                }
            }
            // All rows are rebound because a single-choice swap changes two rows at once.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }
    return this
}
