package cn.galsalor.liveroom.widget.loopview;

/**
 * Told the index of the item a LoopView settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
