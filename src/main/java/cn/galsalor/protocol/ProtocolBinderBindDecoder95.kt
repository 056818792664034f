package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterSettingReceived
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::ClusterSettingReceived. Each invoke returns a new, empty
 * ClusterSettingReceived, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder95 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterSettingReceived {
        return ClusterSettingReceived()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterSettingReceived::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
