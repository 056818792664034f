package cn.galsalor.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * The teaching timer's face: shows the time it is set to as mm:ss. Its owner drives it
 * (disposable holds the owner's ticker). Reaching the face's limit, 99:59, ends the timing: the
 * callback hears "about to finish" ten seconds before and "finished" at the limit.
 */
class CountDownClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface CountdownCallBack {
        fun countdownAboutToFinish()
        fun countdownFinished()
    }

    var disposable: Disposable? = null
    private var currentMillis = 0L
    private var callBack: CountdownCallBack? = null

    init {
        show()
    }

    fun setCountdownListener(callBack: CountdownCallBack) {
        this.callBack = callBack
    }

    fun setCountDownTime(millis: Long) {
        val before = currentMillis
        currentMillis = millis.coerceIn(0L, LIMIT_MILLIS)
        show()
        if (before < LIMIT_MILLIS - 10_000L && currentMillis >= LIMIT_MILLIS - 10_000L) {
            callBack?.countdownAboutToFinish()
        }
        if (before < LIMIT_MILLIS && currentMillis >= LIMIT_MILLIS) {
            disposable?.dispose()
            callBack?.countdownFinished()
        }
    }

    /** The time shown, in whole seconds. */
    fun getCurrentTime(): Long = currentMillis / 1000

    /** Stops the ticker and sets the face back to zero. */
    fun cleanTasks() {
        disposable?.dispose()
        disposable = null
        currentMillis = 0
        show()
    }

    private fun show() {
        val seconds = currentMillis / 1000
        text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        private const val LIMIT_MILLIS = (99 * 60 + 59) * 1000L
    }
}
