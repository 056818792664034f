// Stand-in for the hardware (MediaCodec) H.264 encoder of the projected screen (see StandInScreenEncoder).
package com.galsalor.screenrecoder.codec.recoder

class MediaEncoder : StandInScreenEncoder()
