/*
 * Copies nickname, gender, birthday, location and signature from a GeneralInfoResponse onto a
 * UserGeneralEntity when invoked on it, replacing stored values without comparing them.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.GeneralInfoResponse
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class GeneralInfoUpdateAction(private val response: GeneralInfoResponse) : (UserGeneralEntity) -> Unit {
    override fun invoke(entity: UserGeneralEntity) {
        entity.nickName = response.nickName
        entity.gender = response.gender
        entity.birthday = response.birthday
        entity.location = response.location
        entity.sign = response.sign
    }
}
