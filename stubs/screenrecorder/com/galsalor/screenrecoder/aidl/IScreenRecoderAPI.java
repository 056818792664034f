// Stand-in for the screen recorder service's AIDL interface IScreenRecoderAPI (start and stop
// recording, set the listener). Stub.asInterface hands back the service's local interface when the
// binder holds one; a remote recorder service (a device) is not in this build, so no proxy exists.
package com.galsalor.screenrecoder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IScreenRecoderAPI extends IInterface {
    void startRecoder(ScreenRecoderConfig config);

    void stopRecoder();

    void setRecoderListener(ScreenRecoderListener listener);

    abstract class Stub extends Binder implements IScreenRecoderAPI {
        private static final String DESCRIPTOR = "com.galsalor.screenrecoder.aidl.IScreenRecoderAPI";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScreenRecoderAPI asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IScreenRecoderAPI ? (IScreenRecoderAPI) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
