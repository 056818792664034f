package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageI3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageI3. Each invoke returns a new, empty
 * ClusterMessageI3, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder93 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageI3 {
        return ClusterMessageI3()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageI3::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
