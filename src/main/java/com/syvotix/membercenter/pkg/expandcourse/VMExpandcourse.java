/*
 * Loads the course list and single-course details, reports learning time and analytics events, and
 * fetches subtitle files for the audio player. Results leave through message channels, not return
 * values: the list goes on UiMessageUtils channel 990, course resources go on the
 * membercenter_details event, and parsed subtitle rows go on channel 6. Subtitle files are cached
 * in an srt folder under the app's internal files path and downloaded only when absent.
 */
package com.syvotix.membercenter.pkg.expandcourse;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.CallbackFileDownloadForRetrofit;
import com.syvotix.common.base.mvvm.BaseVM;
import com.syvotix.extralib.interaction.lrc.SrtList2LrcList;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.audio.AAPlayer;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VMExpandcourse extends BaseVM {


    public VMExpandcourse(Application application) {
        super(application);
    }

    /**
     * Requests page 0 with a page size of 100 and sends the converted rows to channel 990; onEnd
     * calls hideEmptyOrErrUI when the request finishes.
     */
    public void getCourses() {
        startLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("pageindex", "0");
        params.put("pagesize", String.valueOf(100));
        // The parameters are passed through URLUtils.addSign before being posted.
        HttpUtil.postURLPrimarySchool("GetClassPagedList", (HashMap) URLUtils.addSign(params)
                , new CallBackForRetrofitChild<DataACourses>() {
                    @Override
                    protected void onSucceed( DataACourses obj) {
                        super.onSucceed( obj);
                        // getItems builds the ItemCourse list here, so rows are already converted
                        // when they reach the screen's listener.
                        UiMessageUtils.getInstance().send(990, obj.getItems());

                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();

                    }

                    @Override
                    public void onEnd() {
                        VMExpandcourse.this.hideEmptyOrErrUI();
                    }

                    @Override
                    public void cantRequest(int... ints) {
                    }
                });
    }

    /**
     * Fetches one course by id and posts its resource list under the same event key the list
     * screen uses on a tap.
     */
    void getDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classId", id);
        HttpUtil.postURLPrimarySchool("GetClassInfo", (HashMap) URLUtils.addSign(map)
                , new CallBackForRetrofitChild<DataACourses.ItemsBean>() {

                    @Override
                    protected void onSucceed( DataACourses.ItemsBean baseXESData2) {
                        super.onSucceed( baseXESData2);
                        EventUtil.getInstance().post("membercenter_details", baseXESData2.getResourcesList());

                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void cantRequest(int... ints) {
                    }
                });
    }

    /**
     * Reports the seconds learned on one resource of a course; all three values are sent as
     * decimal strings, and the shown callbacks leave every outcome unhandled.
     */
    public static void addClassLearn(int classId, int reid, long second) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ClassId", String.valueOf(classId));
        params.put("ResourceId", String.valueOf(reid));
        params.put("Second", String.valueOf(second));
        HttpUtil.postURLPrimarySchool("AddClassLearn", (HashMap) URLUtils.addSign(params)
                , new CallBackForRetrofitChild() {
                    @Override
                    protected void onNullData() {

                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void cantRequest(int... ints) {
                    }

                    @Override
                    public void onFailur(String... strings) {
                    }
                });
    }

    /**
     * Returns the text after the last slash: "a/b/c.srt" gives "c.srt", a url ending in a slash
     * gives "", and null or a url without a slash also gives "".
     */
    public static String getNameFromUrl(String url) {
        if (url == null || !url.contains("/")) {
            return "";
        }
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void getAAPlayerDetails(String sud) {
        String fn = getNameFromUrl(sud);

        // The cached file name is the url's last segment, so two urls that share that segment
        // share one cached file.
        File targetf = new File( PathUtils.getInternalAppFilesPath()+ File.separator +"srt" + File.separator, fn);
        if (targetf.exists()) {
            loadSrtFile(targetf);
        } else {
            HttpUtil.fileDownload(sud, new CallbackFileDownloadForRetrofit(PathUtils.getInternalAppFilesPath()+ File.separator +"srt" + File.separator, fn) {
                @Override
                protected void onSucceed( File data) {
                    // The Handler is created on the thread running this callback and needs a
                    // Looper there; the file is parsed 500 ms after the download succeeds.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VMExpandcourse.this.loadSrtFile(data);
                        }
                    }, 500);
                }

                @Override
                protected void onBeforeRequest() {
                }

                @Override
                protected void onEnd() {
                }

                @Override
                protected void onFailur(String... strings) {
                }

                @Override
                protected void onNullData() {
                }
            });
        }
    }

    /**
     * Parses the srt file into lyric rows and sends them to channel 6 inside an AAPlayer.Data.
     */
    private void loadSrtFile(File data) {
        AAPlayer.Data data1 = new AAPlayer.Data();
        data1.mLrcRows = SrtList2LrcList.parse(data.getAbsolutePath());
        UiMessageUtils.getInstance().send(6, data1);
    }

    /**
     * Sends a finish_game event whose duration is whole seconds since timeit; for example, a
     * timeit 90,500 ms before now gives 90.
     */
    public static void analysis(boolean succ, long timeit, String resourszName, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("enter_game", "拓展课程");
        map.put("is_play", succ);
        map.put("$event_duration", (System.currentTimeMillis() - timeit) / 1000);
        map.put("game_name", resourszName);
        map.put("model_name", name);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "finish_game", map);
    }
    /**
     * Maps each category drawable to its label color; any other id gives 0, which is a fully
     * transparent color.
     */
    public int getColorr(int categoryImg) {
        if (categoryImg ==R.drawable.membercenter_item_course_ds_subtitle_one )            return Color.parseColor("#FFF7A119");
        if (categoryImg ==R.drawable.membercenter_item_course_ds_subtitle_two )            return Color.parseColor("#FF67D931");
        if (categoryImg ==R.drawable.membercenter_item_course_ds_subtitle_zero )            return Color.parseColor("#FFFA5865");
        return 0;
    }
}
