package cn.galsalor.storage.preference

/** App-wide facts of the SDK, such as the last uid that logged in. */
object AppPreference {
    val store = PreferenceStore("classin_app")
}
