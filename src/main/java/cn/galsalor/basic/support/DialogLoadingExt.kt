/*
 * Extensions on Material Dialogs: one attaches a padded RecyclerView list to the dialog's content
 * area, and two set up and label a loading indicator. loading must run before loadingText, because
 * loadingText looks up its text view inside the custom view that loading installs.
 */
package cn.galsalor.basic.support

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.afollestad.materialdialogs.utils.MDUtil
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

fun DialogContentLayout.addRecyclerView2(
    dialog: MaterialDialog,
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager?
) {
    // The list view is built only once per content layout, and later calls only swap the adapter.
    if (recyclerView == null) {
        val newVal = with(MDUtil) {
            this@addRecyclerView2.inflate<DialogRecyclerView>(dialog.context, R.layout.md_dialog_stub_recyclerview)
        }
        newVal.attach(dialog)
        // When no layout manager is supplied, a LinearLayoutManager is used, which lays items out
        // vertically.
        newVal.layoutManager = layoutManager ?: LinearLayoutManager(dialog.windowContext)
        recyclerView = newVal
        // Adds 24 dp of horizontal padding on each side, converted to pixels, and no vertical
        // padding.
        recyclerView?.setPadding(
            Utils.dp2px(context, 24f),
            0,
            Utils.dp2px(context, 24f),
            0
        )
        addView(newVal)
    }
    recyclerView?.adapter = adapter
}

fun MaterialDialog.customListAdapter2(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null
): MaterialDialog {
    // Returns the same dialog so that calls can be chained.
    @Suppress("DEPRECATION")
    return this.apply { view.contentLayout.addRecyclerView2(this, adapter, layoutManager) }
}

/**
 * Installs the loading layout as the dialog's custom view. The GIF is swapped only when the
 * layout's image view already holds a GifDrawable, and a loopCount of 0 makes it repeat endlessly.
 */
fun MaterialDialog.loading(@DrawableRes resId: Int = cn.galsalor.basic.R.drawable.md_loading): MaterialDialog {
    this.apply {
        customView(cn.galsalor.basic.R.layout.loading_widget)
        val imgView: GifImageView = getCustomView().findViewById(cn.galsalor.basic.R.id.loading_img)
        val drawable = imgView.drawable
        if (drawable is GifDrawable) {
            imgView.setImageResource(resId)
            (imgView.drawable as GifDrawable).loopCount = 0
        }
    }

    return this
}

fun MaterialDialog.loadingText(msg: String = "loading..."): MaterialDialog {
    this.apply {
        // Fails if loading has not already installed the loading layout as the custom view.
        val textView: AppCompatTextView = getCustomView().findViewById(cn.galsalor.basic.R.id.loading_text)
        textView.text = msg
    }
    return this
}
