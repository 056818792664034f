package cn.galsalor.entity

import cn.galsalor.classin.contextholder.EOContextHolder
import java.io.File

/**
 * The award animation a skin sets for the classroom: the animations (adding and taking away an
 * award) of each language, by url; a downloaded one is kept under its file name in the app's
 * award folder.
 */
class SkinAwardAnimationConfig(val langs: Langs = Langs()) {
    class Langs(val zh_CN: Animations = Animations(), val default: Animations = Animations())

    class Animations(val add: String = "", val remove: String = "")

    /** The local file of the animation of that file name (it may not be downloaded yet). */
    fun getLocalAwardUrl(name: String): String = File(File(EOContextHolder.app().filesDir, "award"), name).absolutePath
}
