package cn.galsalor.protocol

import cn.galsalor.protocol.cluster.GlobalMemberSettingsNotify
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Behaves as the constructor reference ::GlobalMemberSettingsNotify. Each invoke returns a new, empty
 * GlobalMemberSettingsNotify, and name and signature describe its no-argument constructor.
 */
private object ProtocolBinderBindDecoder97 : FunctionReference(0), Function0<Any?> {
    override fun invoke(): GlobalMemberSettingsNotify {
        return GlobalMemberSettingsNotify()
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(GlobalMemberSettingsNotify::class.java)
    }

    override fun getSignature(): String {
        return "<init>()V"
    }
}
