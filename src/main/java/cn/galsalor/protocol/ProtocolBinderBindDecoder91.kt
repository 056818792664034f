package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMessageV3
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterMessageV3. Each invoke returns a new, empty
 * ClusterMessageV3, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder91 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMessageV3 {
        return ClusterMessageV3()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMessageV3::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
