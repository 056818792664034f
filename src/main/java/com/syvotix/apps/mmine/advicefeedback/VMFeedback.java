/*
 * Backs the feedback screen: getFeedbacks loads the user's past feedback into a LiveData list,
 * submit sends new feedback text and picked images as one multipart upload, and ItemPic turns a
 * picked path into a Bitmap. Both network calls start with startLoading and finish in
 * hideEmptyOrErrUI, so they drive the loading, empty and error states inherited from BaseVMChild.
 */
package com.syvotix.apps.mmine.advicefeedback;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VMFeedback extends BaseVMChild {

    /**
     * The one LiveData the view observes; each callback replaces its whole value and never appends
     * to it.
     */
    private final MutableLiveData<List<ItemFeedback>> mFeedbackMutableLiveData = new MutableLiveData<>();

    MutableLiveData<List<ItemFeedback>> getLDFeedbacks(){
        return mFeedbackMutableLiveData;
    }

    /**
     * Asks for page index 0 with a page size of 200, so entries past the 200th are never fetched;
     * the parameters pass through URLUtils.addSign before sending.
     */
    void getFeedbacks(){
        startLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("sourcetype", "1");
        params.put("pageindex", "0");
        params.put("pagesize", "200");
        HttpUtil.postURLPrimarySchool("GetAppUserFeedBackList", (HashMap<String, String>) URLUtils.addSign(params), new CallBackForRetrofitChild<ItemFeedback>(){

            @Override
            protected void onSuccesss(ArrayList<ItemFeedback> response) {
                super.onSuccesss(response);
                // LiveData.setValue is only allowed on the main thread, so this relies on the
                // callback being delivered there.
                getLDFeedbacks().setValue(response);
            }

            @Override
            protected void onNullData() {
                // With the flag on, an empty reply is replaced by ten placeholder rows, tag0 to
                // tag9, so the list has something to show without server data; otherwise the empty
                // state is shown.
                if(ConfigsCommon.isOpenWhenDebug()){
                    ArrayList<ItemFeedback> items = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        items.add(new ItemFeedback("tag" + i, "详情" + i, "时间" + i));
                    }
                    getLDFeedbacks().setValue(items);
                } else {
                    showEmptyUI("");
                }
            }

            @Override
            public void cantRequest(int... args) {

            }

            @Override
            public void onFailur(String... args) {
                showErrUI(args[0]);
            }

            @Override
            public void onEnd() {
                hideEmptyOrErrUI();
            }
        });
    }

    /**
     * Non-static, so each item holds a reference to its VMFeedback; the fields are public so the
     * list can read them directly.
     */
    class ItemFeedback{
        public String feedbacktypestrng;//反馈类型
        public String feedbackcontent;//反馈详情
        public String createtime;//反馈时间

        public ItemFeedback(String feedbacktypestrng, String feedbackcontent, String createtime) {
            this.feedbacktypestrng = feedbacktypestrng;
            this.feedbackcontent = feedbackcontent;
            this.createtime = createtime;
        }
    }

    /**
     * @param type 反馈类型
     * @param files 文件
     */
    void submit(String content, int type, Map<Integer, File> files){
        // Only the values of files are used: its Integer keys are ignored, and part names are
        // renumbered aa_0, aa_1 and so on in the map's iteration order, counting accepted files
        // only.
        startLoading();
        List<Map<String, String>> datas = new ArrayList<>();
        HashMap<String, RequestBody> fileMap = new HashMap<>();// 文件，放入此参数
        Map<String, String> params = new HashMap<>();// 参数，放入此参数
        try{
            int i = 0;
            // Example: files {3: a.jpg, 7: b.txt, 9: c.png} gives part aa_0 for a.jpg and aa_1 for
            // c.png, and UpFileNameList becomes [{"UpFileName":"aa_0"},{"UpFileName":"aa_1"}];
            // b.txt is skipped.
            for (Map.Entry<Integer, File> fileEntry : files.entrySet()) {
			    // The suffix test is case-sensitive, so names ending in ".JPG" or ".jpeg" are
			    // skipped.
			    if(fileEntry.getValue().getName().endsWith(".jpg") || fileEntry.getValue().getName().endsWith(".png")){// 目前只支持图片
                    // 键中带上文件名，作为multipart的filename
                    fileMap.put("aa_" + i + "\";filename=\""+ URLEncoder.encode(fileEntry.getValue().getName(), "UTF-8"),
                            RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), fileEntry.getValue()));
                    Map<String, String> map = new HashMap<>();
                    map.put("UpFileName", "aa_" + i);
                    datas.add(map);
                    // i advances only for accepted files, so part names stay contiguous and match
                    // UpFileNameList one for one.
                    i ++;
                }
            }
            // An empty map, or one where every file is skipped, still sends "[]".
            params.put("UpFileNameList", new Gson().toJson(datas));
        } catch (Exception e) {
            // Any exception in the loop, including one from a null files map, is only printed:
            // UpFileNameList is then left out, while the text fields below and any file parts
            // already added are still sent.
            e.printStackTrace();
        }
        params.put("FeedBackType", type + "");
        // content + "" sends a null content as the text "null".
        params.put("FeedBackContent", content + "");
        params.put("SourceType", 1 + "");
        // addSign runs after all three text fields are in place and sees only those fields, never
        // the file parts.
        params = (Map<String, String>) URLUtils.addSign(params);
        // Every entry of the signed map becomes a text/plain part in the same map as the files;
        // fileValue + "" turns a null value into "null".
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            String fileKey = stringStringEntry.getKey();
            String fileValue = stringStringEntry.getValue();
            fileMap.put(fileKey, RequestBody.create(MediaType.parse("text/plain"), fileValue + ""));
        }
        com.syvotix.base.httpretrofit.HttpUtil.fileuploadOr("https://api.example/api/PrimarySchool/PrimarySchool_PrimaryFeedBack", fileMap, new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild(){

            @Override
            public void onSucceedString(String s) {
                super.onSucceedString(s);
                // Sends a non-empty reply to onNullData, so both kinds of successful reply show
                // the same toast; the reply text is not read.
                onNullData();
            }

            @Override
            public void onNullData() {
                ToastUtil.showToast(R.string.submitsucceed_advicefeedback);//提交成功
            }

            @Override
            public void onEnd() {
                hideEmptyOrErrUI();
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

    public VMFeedback(Application application) {
        super(application);
    }

    /**
     * Wraps a picked image path; picByPath is package-private, so code in this package sets it.
     */
    public static class ItemPic{
        String picByPath;

        /**
         * True for any non-null, non-empty path; whether the file exists is not checked.
         */
        public boolean picValidate(){
            return !TextUtils.isEmpty(picByPath);
        }

        /**
         * 获取bitmap
         */
        public Bitmap getBitmap(){
            // A valid path is decoded from disk, and BitmapFactory.decodeFile returns null if the
            // file is missing or not an image; an empty path gives the placeholder mipmap instead.
            if(this.picValidate()){
                return BitmapFactory.decodeFile(picByPath);
            } else{
                return ImageUtils.getBitmap(com.syvotix.talkshowonecloud.R.mipmap.advicefeedback_ph_pic);
            }
        }
    }
}
