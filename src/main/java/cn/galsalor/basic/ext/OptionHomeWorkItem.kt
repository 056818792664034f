/*
 * A label and value pair, parcelable and read by Gson from the JSON keys label and value.
 */
package cn.galsalor.basic.ext

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionHomeWorkItem(@SerializedName("label") val label:String,@SerializedName("value") val value:Int) : Parcelable {

}
