package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageT3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageT3. Each invoke returns a new, empty
 * ClusterMessageT3, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder95 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageT3 {
        return ClusterMessageT3()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageT3::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
