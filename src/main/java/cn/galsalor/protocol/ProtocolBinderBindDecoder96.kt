/*
 * Wraps ClusterInfoChangedNotify's no-argument constructor as a zero-argument function, so each
 * invoke hands back a new, empty instance.
 */
package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ProtocolBinderBindDecoder96 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): ClusterInfoChangedNotify {
        return ClusterInfoChangedNotify()
    }

    override val name: String
        get() = "<init>"

    /**
     * The Kotlin class of ClusterInfoChangedNotify, which together with name and signature
     * identifies the referenced constructor.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClusterInfoChangedNotify::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
