package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.FriendRequestDelReceived
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::FriendRequestDelReceived. Each invoke returns a new, empty
 * FriendRequestDelReceived, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder98 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): FriendRequestDelReceived {
        return FriendRequestDelReceived()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(FriendRequestDelReceived::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
