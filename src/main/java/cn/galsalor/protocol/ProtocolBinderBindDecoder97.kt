package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageH0
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageH0. Each invoke returns a new, empty
 * ClusterMessageH0, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder97 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageH0 {
        return ClusterMessageH0()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageH0::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
