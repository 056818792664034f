package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageY2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageY2. Each invoke returns a new, empty
 * ClusterMessageY2, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder92 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageY2 {
        return ClusterMessageY2()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageY2::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
