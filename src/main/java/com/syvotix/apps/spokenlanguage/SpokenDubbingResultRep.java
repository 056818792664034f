/*
 * Gathers a learner's recordings and per-sentence scores for the current video and uploads them in
 * one signed multipart request. The video id comes from the "video_info" preferences. Scores are
 * read from the files in the video's score folder, and recordings are the .pcm files in the video
 * folder. Both lists are sorted with BY_NUMBER so that the nth score lines up with the nth
 * recording. Each recording becomes a JSON entry plus a file part named by its position, and the
 * signed text fields are added as plain-text parts before HttpUtil posts everything with child as
 * the callback.
 */
package com.syvotix.apps.spokenlanguage;

import android.util.Log;

import com.syvotix.apps.utils.Constants;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.extralib.deprecated.util.FileUtil;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpokenDubbingResultRep extends Repository {
    /**
     * Scores ("<index>.ini") and recordings ("<VID>.pcm") pair in the numeric order of their
     * names: shorter names first, then by name.
     */
    public static final Comparator<File> BY_NUMBER = (a, b) -> a.getName().length() != b.getName().length()
            ? a.getName().length() - b.getName().length() : a.getName().compareTo(b.getName());

    /**
     * openFrequencyMap maps voice id to open count, and any id missing from it is sent with 0;
     * child receives the server's response.
     */
    public void SumbitVoice(HashMap<Integer, Integer> openFrequencyMap, CallBackForRetrofitChild child) {
        Gson mGson = new Gson();
        String json;
        List<HashMap<String, Object>> list = new ArrayList<>();
        List<String> scoreStrList = new ArrayList<>();
        Map<String, RequestBody> mParams = new HashMap<>();
        HashMap<String, String> mParams2 = new HashMap<>();
        // Defaults to 0 when no video has been stored; the folders below are then looked up under
        // id 0.
        int VideoId = SPUtil.getSpUtil("video_info", 0).getSPValue("video_id", 0);
        mParams2.put("QID", VideoId + "");
        File file = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + VideoId + "/score");
        Log.e("SpokenDubbingResultRep", file.getAbsolutePath());
        // listFiles returns null for a missing folder. The resulting exception is
        // caught, leaving scoreStrList empty.
        File[] files = file.listFiles();
        try {
            Arrays.sort(files, BY_NUMBER);
            for (File file1 : files) {
                scoreStrList.add(FileUtil.readFile(file1.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the score listing, this listing is outside the try block, so the recording folder
        // must exist or the sort throws.
        File[] files2 = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR + VideoId).listFiles();
        Arrays.sort(files2, BY_NUMBER);
        // counts only the .pcm files
        int index = 0;
        for (int i = 0, length = files2.length; i < length; i++) {
            HashMap<String, Object> params = new HashMap<>();
            File file1 = files2[i];
            String voiceUrl = file1.getAbsolutePath();
            if (file1.getName().endsWith(".pcm")) {
                // Pads the scores with "100" until there are at least as many as there are entries
                // in the folder; for example, 5 entries and 3 score files add two "100"s. Non-.pcm
                // entries are counted too, so the list can become longer than the number of
                // recordings.
                if (files2.length > scoreStrList.size()) {
                    int missing = files2.length - scoreStrList.size();
                    for (int j = 0; j < missing; j++) {
                        scoreStrList.add("100");
                    }
                }
                // The file name without its extension is the voice id, so ".../12.pcm" gives 12; a
                // non-numeric name throws NumberFormatException.
                int voiceId = Integer.parseInt(voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1, voiceUrl.lastIndexOf(".")));
                int OpenFrequency = 0;
                if (openFrequencyMap.containsKey(voiceId)) {
                    OpenFrequency = openFrequencyMap.get(voiceId);
                }
                params.put("VID", voiceId);
                params.put("Score", scoreStrList.get(index));
                params.put("VoiceText", "hello");
                params.put("VoiceDuration", "5");
                // UpfileName repeats the part name "aa_<index>" that is used for the file below,
                // which ties each JSON entry to its upload.
                params.put("UpfileName", "aa_" + index);
                params.put("OpenFrequency", OpenFrequency + "");
                if (file1.exists()) {
                    // The filename is embedded in the part key, so the part's Content-Disposition
                    // carries both name "aa_0" and filename "12.pcm".
                    mParams.put("aa_" + index + "\";filename=\"" + file1.getName(), RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file1));
                }
                list.add(params);
                index++;
            }
        }
        // All entries are serialized into one JSON array, which is sent as the "json" field next
        // to QID.
        json = mGson.toJson(list);
        mParams2.put("json", json);
        //签名
        for (Map.Entry<String, String> entry : ((Map<String, String>) URLUtils.addSign(mParams2)).entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            mParams.put(key, RequestBody.create(MediaType.parse("text/plain"), value + ""));
        }

        HttpUtil.fileuploadOr("https://api.example/api/KouYuXiu/SumbitMyVoice", mParams, child);
    }
}
