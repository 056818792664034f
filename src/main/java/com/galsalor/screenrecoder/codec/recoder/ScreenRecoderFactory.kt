/*
 * Maps an integer codec type to a recorder: CODECTYPE_HARD gives MediaEncoder, CODECTYPE_SOFT
 * gives ImageEncoder.
 */
package com.galsalor.screenrecoder.codec.recoder

class ScreenRecoderFactory {
    companion object {
        //硬件编码
        const val CODECTYPE_HARD = 0x1
        //软件编码
        const val CODECTYPE_SOFT = 0x2

        @JvmStatic
        fun createRecoder(codecType : Int): IScreenRecoder{
            return when(codecType){
                CODECTYPE_HARD->{
                    MediaEncoder()
                }
                CODECTYPE_SOFT->{
                    ImageEncoder()
                }
                else -> {
                    // Any other value, such as 0 or 0x3, ends here with an exception, so callers
                    // must pass one of the two constants.
                    throw Exception("Recorder codecType is not allow.")
                }
            }
        }
    }
}
