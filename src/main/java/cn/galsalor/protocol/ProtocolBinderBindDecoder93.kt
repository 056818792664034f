package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterOperationReceived. Each invoke returns a new, empty
 * ClusterOperationReceived, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder93 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterOperationReceived {
        return ClusterOperationReceived()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterOperationReceived::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
