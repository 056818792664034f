/*
 * Lets callers use ClusterMemberInfoChangedNotify's no-argument constructor as a zero-argument
 * function object, producing a fresh, empty message on each invoke.
 */
package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ProtocolBinderBindDecoder94 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterMemberInfoChangedNotify {
        return ClusterMemberInfoChangedNotify()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterMemberInfoChangedNotify::class.java)
    }

    /**
     * Reports the JVM descriptor of a constructor that takes no arguments and returns void,
     * matching the name <init>.
     */
    override fun getSignature(): String {
        return "<init>()V"
    }
}
