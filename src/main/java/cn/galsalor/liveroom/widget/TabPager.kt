package cn.galsalor.liveroom.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.live.ui.TabCheckRunnable
import app.live.ui.TabSwitchRunnable

/**
 * The classroom's chat panel: a row of tab buttons (tabGroup) with an indicator bar under it
 * (tabBar), and a pager (itemViewPagers) showing one fragment per tab. Choosing a tab turns the
 * page; turning the page checks its tab and moves the bar.
 */
class TabPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class TabItem(val title: String, val fragmentClass: Class<Fragment>, val arguments: Bundle?) {
        @JvmField
        var position = 0
    }

    class TabItemList {
        val items: MutableList<TabItem> = mutableListOf()
    }

    /** The fragments the adapter has made, by page. */
    class FragmentHolder {
        private val fragments: MutableList<Fragment> = mutableListOf()
        fun getFragments(): MutableList<Fragment> = fragments
    }

    class PageAdapter(fm: FragmentManager, val items: MutableList<TabItem>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragmentHolder = FragmentHolder()
        val fragments: MutableList<Fragment> get() = fragmentHolder.getFragments()

        override fun getCount(): Int = items.size

        init {
            // The pages' fragments are made at once: the room takes the chat page's fragment as soon
            // as it shows or hides the chat, before the pager, hidden until then, has laid out a page.
            items.forEach { fragments.add(newFragment(it)) }
        }

        override fun getItem(position: Int): Fragment = fragments.getOrNull(position) ?: newFragment(items[position])

        private fun newFragment(item: TabItem): Fragment {
            val fragment = item.fragmentClass.getDeclaredConstructor().newInstance()
            fragment.arguments = item.arguments
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            val pages = fragmentHolder.getFragments()
            while (pages.size <= position) pages.add(fragment)
            pages[position] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence = items[position].title
    }

    val tabBar = LinearLayout(context).apply { orientation = VERTICAL }
    @JvmField
    val tabGroup = RadioGroup(context).apply { orientation = HORIZONTAL }
    val indicatorView = TabIndicator(context)
    val itemViewPagers = ViewPager(context).apply { id = View.generateViewId() }
    var adapter: PageAdapter? = null
        private set

    init {
        orientation = VERTICAL
        tabBar.addView(tabGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val barHeight = (2 * resources.displayMetrics.density).toInt().coerceAtLeast(1)
        tabBar.addView(indicatorView, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))
        addView(tabBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(itemViewPagers, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        itemViewPagers.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                post(TabSwitchRunnable(indicatorView, position, positionOffsetPixels))
            }

            override fun onPageSelected(position: Int) {
                adapter?.items?.getOrNull(position)?.let { post(TabCheckRunnable(this@TabPager, it)) }
            }
        })
    }

    fun setItems(list: TabItemList) {
        tabGroup.removeAllViews()
        list.items.forEachIndexed { index, item ->
            item.position = index
            val button = RedDotRadioButton(context)
            button.id = View.generateViewId()
            button.text = item.title
            button.setOnClickListener {
                itemViewPagers.currentItem = index
                indicatorView.slideTo(index)
            }
            tabGroup.addView(button, RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        indicatorView.tabCount = list.items.size
        val manager = (context as FragmentActivity).supportFragmentManager
        adapter = PageAdapter(manager, list.items)
        itemViewPagers.adapter = adapter
        list.items.firstOrNull()?.let { post(TabCheckRunnable(this, it)) }
    }

    /** Sets the text of the question tab, the second one. */
    fun setQuestionTitle(title: String) {
        (tabGroup.getChildAt(1) as? RedDotRadioButton)?.text = title
    }
}
