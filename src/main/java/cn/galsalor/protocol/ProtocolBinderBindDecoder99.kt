package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterResultReceived. Each invoke returns a new, empty
 * ClusterResultReceived, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder99 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterResultReceived {
        return ClusterResultReceived()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterResultReceived::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
