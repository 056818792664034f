// Stand-in for the screen recorder service's AIDL callback interface ScreenRecoderListener: the
// service reports start, stop, errors and recorded pieces. Stub is a local Binder (no remote calls
// here: the recorder service is a device and is not in this build).
package com.galsalor.screenrecoder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ScreenRecoderListener extends IInterface {
    void onError(ErrorInfo errorInfo);

    void onScreenRecoderInfo(ScreenRecoderInfo info);

    void onStartStatus();

    void onStopStatus();

    abstract class Stub extends Binder implements ScreenRecoderListener {
        private static final String DESCRIPTOR = "com.galsalor.screenrecoder.aidl.ScreenRecoderListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
