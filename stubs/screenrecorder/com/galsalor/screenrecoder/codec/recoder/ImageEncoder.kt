// Stand-in for the software (ImageReader frames) encoder of the projected screen (see StandInScreenEncoder).
package com.galsalor.screenrecoder.codec.recoder

class ImageEncoder : StandInScreenEncoder()
