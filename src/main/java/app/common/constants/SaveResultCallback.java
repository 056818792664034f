/*
 * Handles the outcome of a document-code save started by a DocumentCoderView.SaveTask. As a Kotlin
 * Function1 it receives a CallbackResult and shows a short success toast on success. On failure it
 * shows the room-save error string when the result code is 104, and otherwise the HTTP response
 * title looked up for the code.
 */
package app.common.constants;

import cn.galsalor.basic.utils.HttpResponseUtils;

import android.widget.Toast;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.entity.CallbackResult;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentCoderView;

import app.classroom.share.ErrorMessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SaveResultCallback implements Function1 {
    /**
     * The outer save task; its this$0 view supplies the Context used for the toast and its
     * strings.
     */
    public final DocumentCoderView.SaveTask saveTask;

    public SaveResultCallback(DocumentCoderView.SaveTask $outer) {
        this.saveTask = $outer;
    }

    @Override
    public Object invoke(Object value) {
        CallbackResult result = (CallbackResult) value;
        if (result.isSuccess()) {
            Toast.makeText(this.saveTask.this$0.getContext(), this.saveTask.this$0.getContext().getString(R.string.class_room_code_view_save_success), Toast.LENGTH_SHORT).show();
        } else {
            int code = result.getResult();
            String error = HttpResponseUtils.getResponseTitle(EOContextHolder.app(), code);
            ToastUtils.show(result.getResult() == 104 ?
                    this.saveTask.this$0.context.getString(R.string.room_save_error) : error);
        }
        return Unit.INSTANCE;
    }
}
