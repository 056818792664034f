package cn.galsalor.liveroom.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A contact picked to share the class with by SMS: the name and mobile number. */
@Parcelize
data class PhoneContact(val name: String?, val mobile: String) : Parcelable
