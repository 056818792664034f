package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageR3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageR3. Each invoke returns a new, empty
 * ClusterMessageR3, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder99 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageR3 {
        return ClusterMessageR3()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageR3::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
