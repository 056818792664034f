/*
 * Adds diff to each received value read as a Long, multiplies the sum by 1000 and sets it as the
 * clock's countdown time; for example, 5 and 2 give 7000.
 */
package app.live.ui

import cn.galsalor.liveroom.widget.CountDownClock

import io.reactivex.functions.Consumer

class CountDownTimeConsumer<T>(private val clock: CountDownClock, private val diff: Long) : Consumer<T> {

    override fun accept(t: T) {
        val time = (t as Long + diff) * 1000
        clock.setCountDownTime(time)
    }

}
