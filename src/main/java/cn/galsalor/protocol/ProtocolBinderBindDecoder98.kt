package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageG3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageG3. Each invoke returns a new, empty
 * ClusterMessageG3, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder98 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageG3 {
        return ClusterMessageG3()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageG3::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
