/*
 * Dialog fragment for asking for help during a class. It needs the class id, passed through
 * newInstance so it lives in the arguments. Submit checks that a problem is picked, sends it, then
 * tells the optional callback and closes on success, or shows the server's message on failure.
 */
package com.syvotix.baselib.ui.sos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.syvotix.baselib.R;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Asks for help in a class room: the student picks what is wrong (no sound, no picture, something
 * else) and the request goes to the classroom service for the lesson.
 */
public class DialogInRoomSos extends DialogFragment {
    public interface SubmitSuccessCallBack {
        void submitSuccess();
    }

    interface Sos {
        @POST("/api/Room/SubmitSos")
        Observable<BaseResponse<Boolean>> submitSos(@QueryMap Map<String, String> map);
    }

    /**
     * Argument key holding the class id; newInstance writes it and the submit handler reads it
     * back.
     */
    private static final String CLID = "clid";
    private SubmitSuccessCallBack callBack;

    /**
     * Keeping the id in the arguments means the fragment can be rebuilt from them.
     */
    public static DialogInRoomSos newInstance(long clid) {
        DialogInRoomSos dialog = new DialogInRoomSos();
        Bundle args = new Bundle();
        args.putLong(CLID, clid);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSubmitSuccessCallBack(SubmitSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Uses a fixed tag, so the fragment can be found again by that name.
     */
    public void show(FragmentManager manager) {
        show(manager, "DialogInRoomSos");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_in_room_sos_classesopen, container, false);
        RadioGroup problems = view.findViewById(R.id.sos_problems);
        view.findViewById(R.id.sos_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.sos_submit).setOnClickListener(v -> {
            int checked = problems.getCheckedRadioButtonId();
            // With no problem picked, a hint is shown and nothing is sent.
            if (checked == View.NO_ID) {
                Toast.makeText(getContext(), R.string.sos_pick_problem, Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("clid", String.valueOf(requireArguments().getLong(CLID)));
            // The checked button maps to a code: no sound is "1", no picture is "2", and any other
            // button is "3".
            map.put("problem", checked == R.id.sos_no_sound ? "1" : checked == R.id.sos_no_picture ? "2" : "3");
            // The reply arrives in BaseObserver; a success with no data still reaches onSuccess,
            // with null.
            HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(Sos.class).submitSos(map), getContext(),
                    new BaseObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // The callback runs before the isAdded check, so the host hears of the
                            // success even if the dialog is already gone.
                            if (callBack != null) callBack.submitSuccess();
                            // Once the fragment is detached there is no context for a toast and
                            // nothing left to dismiss.
                            if (!isAdded()) return;
                            Toast.makeText(getContext(), R.string.sos_submitted, Toast.LENGTH_SHORT).show();
                            dismiss();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg, int code) {
                            // errorMsg is the server's message, or BaseObserver's network text
                            // when the request failed on the way.
                            if (!isAdded()) return;
                            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        return view;
    }
}
