/*
 * Bundles the room controller, room basic info, class entity and current login id into one object,
 * and exposes it app-wide through a static store. A RoomBasicCompatStore observes a Lifecycle.
 * Once it is assigned to the companion's store and given a roomBasicCompat, the instance is
 * reachable through getInstance, acceptInstance, withInstance and withController. At ON_DESTROY
 * the store clears its instance and the static store, after which those accessors return null or
 * do nothing. runAsync and runOnUi run a Runnable through GlobalScope on the default or main
 * dispatcher.
 */
package cn.galsalor.liveroom.entity

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.control.LiveRoomController
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 四个基础参数的拼接类：
 *
 */

class RoomBasicCompat(

    /**
     * 房间的控制器
     */
    @JvmField val liveRoomController: LiveRoomController,

    /**
     * 房间的基础信息
     */
    @JvmField val roomBasicInfo: RoomBasicInfo,

    /**
     * 班级数据实体
     */
    @JvmField val classInfo: ClassEntity
) {

    class RoomBasicCompatStore(lifecycle: Lifecycle) : LifecycleObserver {

        var roomBasicCompat: RoomBasicCompat? = null

        private val lifecycle: Lifecycle = lifecycle

        init {
            // Registering in init means the ON_DESTROY callback arrives without the caller adding
            // the observer.
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onClear() {
            lifecycle.removeObserver(this)
            roomBasicCompat = null
            // Sets the shared store to null whichever store it currently holds.
            store = null
        }
    }

    /**
     * 拿一个当前用户ID
     */
    val currentUserId: Long = AccountUtils.getCurrentLoginId()


    companion object {

        /**
         * 当前的 RoomBasicCompatStore
         */
        var store: RoomBasicCompatStore? = null

        private val tag = RoomBasicCompat::class.java.simpleName


        @JvmStatic
        fun runAsync(action: Runnable) {
            // A GlobalScope coroutine is tied to no lifecycle, so the action may run after the
            // store has been cleared.
            GlobalScope.launch(Dispatchers.Default) {
                action.run()
            }
        }

        @JvmStatic
        fun acceptInstance(consumer: Consumer<RoomBasicCompat>) {
            // Returns without calling the consumer when either the store or its instance is
            // missing.
            val roomBasicCompat = store?.roomBasicCompat ?: return
            consumer.accept(roomBasicCompat)
        }

        fun getInstance(): RoomBasicCompat? {
            return store?.roomBasicCompat
        }

        fun withInstance(black: (RoomBasicCompat) -> Unit) {
            store?.roomBasicCompat?.let(black)
        }

        fun withController(black: (LiveRoomController) -> Unit) {
            if (store == null) {
                EOLogger.i(tag, "store == null")
            }
            // These checks only log which link is absent, and the block runs only when the
            // controller is reached.
            if (store == null || store?.roomBasicCompat == null) {
                EOLogger.i(tag, "mRoomBasicCompat == null")
            }
            if (store?.roomBasicCompat == null || store?.roomBasicCompat?.liveRoomController == null) {
                EOLogger.i(tag, "liveRoomController == null")
            }
            store?.roomBasicCompat?.liveRoomController?.let(black)
        }


        @JvmStatic
        fun runOnUi(action: Runnable) {
            GlobalScope.launch(Dispatchers.Main) {
                action.run()
            }
        }


    }


}
