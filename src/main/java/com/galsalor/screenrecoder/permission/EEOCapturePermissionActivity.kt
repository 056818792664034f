package com.galsalor.screenrecoder.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galsalor.screenrecoder.codec.CaptureEngineManager

/**
 * Asks the user for the screen projection on behalf of the capture engine, hands the grant to it
 * and closes; a refusal cancels the capture.
 */
class EEOCapturePermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = CaptureEngineManager.engine
        if (engine == null) {
            finish()
            return
        }
        if (savedInstanceState == null) engine.requestPermission(this, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                CaptureEngineManager.engine?.onActivityResult(this, resultCode, data)
            } else {
                CaptureEngineManager.cancel()
            }
        }
        finish()
    }

    private companion object {
        const val REQUEST_CODE = 0x5C7
    }
}
