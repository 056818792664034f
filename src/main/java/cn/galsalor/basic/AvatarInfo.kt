/*
 * Holds an avatar's base path and three image names, filled by Gson through the serialized field
 * names and passed between components as a Parcelable. The large, middle and small getters each
 * join the path with one name.
 */
package cn.galsalor.basic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AvatarInfo() : Parcelable {

    @SerializedName("Path")
    var path = ""

    @SerializedName("Lpic")
    var lpic: String = ""

    @SerializedName("Mpic")
    var mpic: String = ""

    @SerializedName("Spic")
    var spic: String = ""

    /**
     * Plain concatenation with no separator added: path "a/" with lpic "b.jpg" gives "a/b.jpg".
     */
    val large: String
        get() = path + lpic

    val middle: String
        get() = path + mpic

    val small: String
        get() = path + spic

    constructor(parcel: Parcel) : this() {
        // A null read becomes the text "null" through Kotlin's nullable toString, not an empty
        // string.
        path = parcel.readString().toString()
        lpic = parcel.readString().toString()
        mpic = parcel.readString().toString()
        spic = parcel.readString().toString()
    }

    /**
     * The write order must match the read order in the parcel constructor, or fields come back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(lpic)
        parcel.writeString(mpic)
        parcel.writeString(spic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarInfo> {
        override fun createFromParcel(parcel: Parcel): AvatarInfo {
            return AvatarInfo(parcel)
        }

        override fun newArray(size: Int): Array<AvatarInfo?> {
            return arrayOfNulls(size)
        }

        fun objectFromData(str: String): AvatarInfo? {
            return try {
                val gson = Gson()
                gson.fromJson(str, AvatarInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
