/*
 * Builds signed POST requests for the AI classroom endpoints. The methods that take a callback put
 * their int arguments into a map as decimal strings, pass it through URLUtils.addSign and post it
 * by endpoint name through HttpUtil, and the caller's callback receives the result.
 * addRecordTalkshow instead builds a multipart request: one audio file part per recording, a JSON
 * list describing those recordings, and every signed field added as a plain-text part, posted to a
 * full address with an empty callback, so the caller gets no result back.
 */
package com.syvotix.aiclassroom.pkg;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.network.http.HttpUtil;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiClassRep extends Repository {


    public void getSmallAiTypeDetails(int tid,CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tid",""+tid);

        // The cast assumes addSign returns a HashMap; any other Map type would throw
        // ClassCastException.
        HashMap<String, String> sign = (HashMap<String, String>) URLUtils.addSign(params);
        HttpUtil.postURLPrimarySchool("GetSmallAiTypeDetails", sign, callBackForRetrofitChild);
    }

    /**
     *  获取Funtime 内容
     * @param tid
     * @param callBackForRetrofitChild
     */
    public void getFuntimeInfo(int tid,CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("tid",""+tid);

        HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(parameter);
        HttpUtil.postURLPrimarySchool("GetFuntimeInfo", params, callBackForRetrofitChild);
    }

    /**
     *  获取TalkShow 内容
     * @param tid
     * @param callBackForRetrofitChild
     */
    public void getTalkShowInfo(int tid,CallBackForRetrofitChild callBackForRetrofitChild) {
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("tid",""+tid);

        HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(parameter);
        HttpUtil.postURLPrimarySchool("GetTalkShowInfo", params, callBackForRetrofitChild);
    }

    /**
     *  提交板块记录
     * @param tid
     * @param plate
     * @param star
     * @param callBackForRetrofitChild
     */
    public void addRecord(int tid, int plate,int star, CallBackForRetrofitChild callBackForRetrofitChild) {
        // The plate and the star count are sent as decimal strings alongside the tid before
        // signing.
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("tid", "" + tid);
        parameter.put("plate", "" + plate);
        parameter.put("star", "" + star);

        HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(parameter);
        HttpUtil.postURLPrimarySchool("AddRecord", params, callBackForRetrofitChild);
    }

    /**
     *  上输 TalkShow 数据
     * @param openFrequency
     * @param tid
     * @param plate
     * @param star
     * @param fraction
     * @param mTalkshowDetailsList 上输TalkShow 数据
     */
    public void addRecordTalkshow(int openFrequency,int tid, int plate, int star, int fraction, List<TalkshowResultBean> mTalkshowDetailsList) {
        // voiceJson holds one entry per recording, matched to its file part by upFileName.
        List<Map<String, Object>> voiceJson = new ArrayList<>();
        HashMap<String, RequestBody> fileParams = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        // If any step in the loop throws, voiceJson is left out of params, while the numeric
        // fields below are still signed and sent.
        try {
            for (TalkshowResultBean bean : mTalkshowDetailsList) {
                File audioFile = new File(bean.getAudioPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), audioFile);
                //文件名需要进行UTF-8编码
                fileParams.put(audioFile.getName() + "\";filename=\"" + URLEncoder.encode(audioFile.getName(), "UTF-8"), requestFile);
                Map<String, Object> map = new HashMap<>();
                map.put("wid", bean.getWid());
                map.put("fraction", bean.getFraction());
                map.put("upFileName", audioFile.getName());
                // The same OpenFrequency value is repeated as a string in every entry.
                map.put("OpenFrequency", "" + openFrequency);
                voiceJson.add(map);
            }
            params.put("voiceJson", new Gson().toJson(voiceJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("fraction", "" + fraction);
        params.put("star", "" + star);
        params.put("plate", "" + plate);
        params.put("tid", "" + tid);

        // The signature covers only the text fields, including voiceJson, and not the audio parts.
        HashMap<String, String> sign = (HashMap<String, String>) URLUtils.addSign(params);

        // Each signed text field becomes a text/plain part in the same map as the files, so a text
        // key equal to a file part's key would replace that file.
        Set<Map.Entry<String, String>> entries = sign.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String key = next.getKey();
            String value = next.getValue();
            fileParams.put(key, RequestBody.create(MediaType.parse("text/plain"), ""+value));
        }

        // Posts to a full address instead of an endpoint name, and the callback methods are empty,
        // so neither success nor failure reaches the caller.
        HttpUtil.fileuploadOr("https://iesapi.learning-platform.example/api/PrimarySchool/AddRecord", fileParams, new CallBackForRetrofitChild() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... ints) {

            }
        });
    }
}
