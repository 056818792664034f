package cn.galsalor.protocol

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.auth.GuestLoginReceived
import cn.galsalor.protocol.auth.LoginInfoReceived
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.UpdateAccountReceived
import cn.galsalor.protocol.auth.UpdateLoginMobileReceived
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.UserDisturbReceived
import cn.galsalor.protocol.user.UserInfoReceived

/**
 * The id-to-decoder table: which response class Medusa builds for each received command.
 */
object ProtocolBinder {
    @Volatile
    private var bound = false

    @JvmStatic
    fun bind() {
        if (bound) return
        bound = true
        Medusa.bindDecoder { register ->
            register(0x01010001, ::NewLoadBalanceReceivedBody)
            register(0x01010002, ::CheckInReceivedBody)
            register(0x01040004, ::LoginReceivedBody)
            register(0x01040010, ::GuestLoginReceived)
            register(0x0201000B, ::LoginInfoReceived)
            register(0x02010009, ::UpdateAccountReceived)
            register(0x0201000A, ::UpdateLoginMobileReceived)
            register(0x03010001, ::UserInfoReceived)
            register(0x03070015, ::UserDisturbReceived)
            register(0x03070016, ::UserDisturbReceived)
        }
    }
}
