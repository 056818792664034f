/*
 * Bridges the MDID SDK to an AppIdsUpdater. getDeviceIds starts SDK init with this object as the
 * listener and maps the init return code straight to a callback. The one exception is the code
 * that leaves the answer to OnSupport, which the SDK calls later with a supplier. A return code
 * not handled below produces no callback; only the log line runs.
 */
package com.syvotix.aoid;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater _listener ;

    MiitHelper(AppIdsUpdater listener){
        _listener = listener;
    }

    void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        //记录开始时间

        // init result codes returned by MdidSdkHelper
        int errCode = CallFromReflect(cxt);
        long timeGetInfo = System.currentTimeMillis();
        //记录调用方法时间
        if (errCode == 1008612) {
            if(_listener != null){
                _listener.unSupport();
            }
        } else if (errCode == 1008613) {
            if(_listener != null){
                _listener.onError();
            }
        } else if (errCode == 1008611) {
            if(_listener != null){
                _listener.unSupport();
            }

        } else if (errCode == 1008614) {
            // result is delivered later through OnSupport
        } else if (errCode == 1008615) {
            if(_listener != null){
                _listener.onError();
            }
        }
        Log.d(this.getClass().getSimpleName(), "return value: " + errCode);
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        return new MdidSdk().InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier ends here with no callback to the listener at all.
        if (_supplier == null) {
            return;
        }
        // The OAID is read before shutDown is called on the supplier. With isSupport true it is
        // passed on even when empty, and AoidUtils then lets PhoneDeviceUtil2 substitute a
        // fallback ID.
        String oaid = _supplier.getOAID();
        _supplier.shutDown();

        if (_listener != null) {
            if(isSupport){
                _listener.OnIdsAvalid(oaid);
            }
            else{
                _listener.unSupport();
            }
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String id);
        void unSupport();
        void onError();
    }
}
