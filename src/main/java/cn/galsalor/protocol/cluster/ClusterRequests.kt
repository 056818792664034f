package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/*
 * The requests of cluster operations (commands 0x0306xxxx) and of contacts (0x0302xxxx). Each
 * encodes big-endian: ids as 8 bytes, types as 2, flags as 1, strings zero-terminated UTF-8, lists
 * short-counted.
 */

/** A request naming one cluster and nothing else: its id (8) and type (2). */
open class ClusterIdRequest(val clusterId: Long, val clusterType: Short) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).array()

    override fun length(): Int = 10
}

/** 50724866: one cluster's info. */
class ClusterInfoRequest(clusterId: Long, clusterType: Short) : ClusterIdRequest(clusterId, clusterType)

typealias ClusterInfoBody = ClusterInfoRequest

/** 50724867: the cluster's admins. */
class GetClusterAdminsRequest(clusterId: Long, clusterType: Short) : ClusterIdRequest(clusterId, clusterType)

/** 50724894: leave the cluster. */
class QuitClusterRequest(clusterId: Long, clusterType: Short) : ClusterIdRequest(clusterId, clusterType)

/** 50724938: asks the cluster's admins to lift the user's ban. */
class CancelBannedRequest(clusterId: Long, clusterType: Short) : ClusterIdRequest(clusterId, clusterType)

/** 50724939: the enrollment applications of a school (id 8, type 2). */
class GetEnrollmentApplyListRequest(sid: Long, type: Short) : ClusterIdRequest(sid, type)

/** A cluster, then one string: its name (50724877), notice (50724883), avatar path (50724912), alias (50724900), the user's card in it (50724902), extended settings (50724926). */
open class ClusterTextRequest(val clusterId: Long, val clusterType: Short, val text: String) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).putString(text).array()

    override fun length(): Int = 10 + stringLength(text)
}

class UpdateClusterNameRequest(clusterId: Long, clusterType: Short, name: String) : ClusterTextRequest(clusterId, clusterType, name)

class UpdateClusterNoticeRequest(clusterId: Long, clusterType: Short, notice: String) : ClusterTextRequest(clusterId, clusterType, notice)

class UpdateClusterAvatarRequest(clusterId: Long, clusterType: Short, avatarPath: String) : ClusterTextRequest(clusterId, clusterType, avatarPath)

class SetAliasRequest(clusterId: Long, clusterType: Short, alias: String) : ClusterTextRequest(clusterId, clusterType, alias)

class UpdateMemberClusterCardRequest(clusterId: Long, clusterType: Short, card: String) : ClusterTextRequest(clusterId, clusterType, card)

class UpdateClusterConfigExtendRequest(clusterId: Long, clusterType: Short, extend: String) : ClusterTextRequest(clusterId, clusterType, extend)

/** 50724885: the cluster's brief: id (8), the brief's type (2), the text. */
class UpdateClusterBriefRequest(clusterId: Long, briefType: Short, brief: String) : ClusterTextRequest(clusterId, briefType, brief)

/** A cluster, then one byte: its state (50724869), the card permission (50724901). */
open class ClusterByteRequest(val clusterId: Long, val clusterType: Short, val value: Byte) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).put(value).array()

    override fun length(): Int = 11
}

class UpdateClusterStateRequest(clusterId: Long, clusterType: Short, state: Byte) : ClusterByteRequest(clusterId, clusterType, state)

class SetMemberCardPermissionRequest(clusterId: Long, clusterType: Short, permission: Byte) : ClusterByteRequest(clusterId, clusterType, permission)

/** 50724881: how joining is checked: cluster id (8), the auth type (2), the auth flag (1). */
class UpdateClusterAuthTypeRequest(clusterId: Long, authType: Short, authFlag: Byte) : ClusterByteRequest(clusterId, authType, authFlag)

/** 50724910: the user's message setting of a cluster: id (8), type (2), the setting (4). */
class UpdateMsgSettingRequest(val clusterId: Long, val clusterType: Short, val setting: Int) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).putInt(setting).array()

    override fun length(): Int = 14
}

/** 50724933: sets (1) or clears (0) a bit of the cluster's global member settings: id, type, bit (4), operation (1). */
class UpdateGlobalMemberSettingsRequest(val clusterId: Long, val clusterType: Short, val bit: Int, val operation: Byte) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).putInt(bit).put(operation).array()

    override fun length(): Int = 15
}

/** A cluster, a short (a type or flags), then short-counted uids: the members' identity (50724887), members added (50724889) or removed (50724891). */
open class ClusterMembersRequest(val clusterId: Long, val value: Short, val uids: List<Long>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(value)
            .putShort(uids.size.toShort()).apply { uids.forEach { putLong(it) } }.array()

    override fun length(): Int = 12 + 8 * uids.size
}

class SetMemberIdentityRequest(clusterId: Long, memberType: Short, memberIds: List<Long>) : ClusterMembersRequest(clusterId, memberType, memberIds)

class ClusterAddMembersBody(clusterId: Long, flags: Short, members: List<Long>) : ClusterMembersRequest(clusterId, flags, members)

class DeleteMembersRequest(clusterId: Long, flags: Short, memberUids: LongArray) : ClusterMembersRequest(clusterId, flags, memberUids.toList())

/** 50724873: hands the cluster (id 8, the target's type 2) to another user (8). */
class TransferClusterRequest(val clusterId: Long, val targetType: Short, val targetUserId: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(targetType).putLong(targetUserId).array()

    override fun length(): Int = 18
}

/** 50724937: bans a member from talking: cluster id, type, the member (8), for how many seconds (4; 0 lifts it). */
class SetMemberBannedRequest(val clusterId: Long, val clusterType: Short, val memberUid: Long, val seconds: Int) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType).putLong(memberUid).putInt(seconds).array()

    override fun length(): Int = 22
}

/** 50724896: asks to join a cluster: id, type, the words to its admins. */
class JoinClusterRequest(clusterId: Long, clusterType: Short, message: String) : ClusterTextRequest(clusterId, clusterType, message)

/** 50724897: an admin's answer to a join: cluster id, type, the applicant (8), accepted (1). */
class JoinClusterAckRequest(val clusterId: Long, val clusterType: Short, val applicantUid: Long, val accept: Boolean) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(applicantUid).put(if (accept) 1 else 0).array()

    override fun length(): Int = 19
}

/**
 * 50725776: creates a cluster: its kind (4; 1 a single chat, 2 a group), type (1), the creator
 * (8), the name, the short-counted members.
 */
class ClusterCreateBody(val kind: Int, val type: Byte, val creatorUid: Long, val name: String, val members: List<Long>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putInt(kind).put(type).putLong(creatorUid).putString(name)
            .putShort(members.size.toShort()).apply { members.forEach { putLong(it) } }.array()

    override fun length(): Int = 13 + stringLength(name) + 2 + 8 * members.size
}

/** 50528267: asks [uid] to be a contact, with the words to them. */
class ContactAddBody(val uid: Long, val message: String) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).putString(message).array()

    override fun length(): Int = 8 + stringLength(message)
}

/** 50528268: the answer to [uid]'s contact request: accepted (1). */
class ContactAckBody(val uid: Long, val accept: Boolean) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).put(if (accept) 1 else 0).array()

    override fun length(): Int = 9
}

/** 50528270: removes the contact [uid]. */
class ContactDelBody(val uid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(uid).array()

    override fun length(): Int = 8
}

/** 50528278: deletes friend requests: which list (1; the lowest bit set for those received), the short-counted uids. */
class FriendRequestDelBody(val flags: Byte, val uids: List<Long>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).put(flags).putShort(uids.size.toShort())
            .apply { uids.forEach { putLong(it) } }.array()

    override fun length(): Int = 3 + 8 * uids.size
}
