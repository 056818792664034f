package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterInfoReceived
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterInfoReceived. Each invoke returns a new, empty
 * ClusterInfoReceived, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder91 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterInfoReceived {
        return ClusterInfoReceived()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterInfoReceived::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
