/*
 * Shows a web page for an edu widget inside a classroom document window. The setters store school,
 * login, course, lesson and nickname values, and initViews finds and configures the web view. Both
 * must run before setUrl, which builds the page address from those values and the widget's flags
 * and then loads it. After each page loads, the web view client builds the window title from the
 * page and widget titles, and it sends links that are not http or https to an outside activity.
 * onInterceptTouchEvent decides from touchMove, the widget's authority flag and the room identity
 * whether the page receives touches, and onDetach stops and destroys the web view.
 */
package app.common.constants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.galsalor.basic.common.EEOWebView;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer;
import cn.galsalor.protocol.liveroom.RoomIdentity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EduDocumentView extends DocumentView {
    public long sid,loginId,courseId,lessonId;
    public String nickName;
    public EEOWebView webView;
    public WidgetStudentAnswer.EOEdu edu;


    @Override
    public void setPermissions(boolean allow) {
        super.setPermissions(allow);
        setTouchMove(touchMove);
    }

    public EduDocumentView(Context context) {
        super(context);
    }

    public void setUrl(WidgetStudentAnswer.EOEdu edu) {
        this.edu=edu;
        // Query parameters are added to whatever the widget URL already holds. Ids whose setters
        // were never called are sent as 0.
        Uri.Builder builder = Uri.parse(edu.getUrl()).buildUpon();
        builder.appendQueryParameter("schoolId", String.valueOf(sid))
                .appendQueryParameter("courseId", String.valueOf(courseId))
                .appendQueryParameter("classId", String.valueOf(lessonId));
        if (edu.isUid()){
            builder.appendQueryParameter("uid", String.valueOf(loginId));
        }
        if (edu.isNickname()){
            builder.appendQueryParameter("nickname", String.valueOf(nickName));
        }
        if (edu.isIdentity()){
            builder.appendQueryParameter("identity", getIdentityStr());
        }
        // Language, device type and initiator uid are always added, whatever the widget's flags
        // are.
        builder.appendQueryParameter("lang",getCurrentLanguage()).appendQueryParameter("deviceType", "Android")
                .appendQueryParameter("initiatorUid",String.valueOf(getOpenUid()));
        String url = builder.toString();
        EOLogger.i("document","edu->"+url);
        webView.loadUrl(url);
        // The same URL is also passed to the analytics helper after the real load.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    private String getCurrentLanguage(){
        String language = EOPref.getKeySetLanguage();
        // Only "en" and "zh-hant" get their own codes; "zh" and any other stored value give
        // "zh-CN".
        if (language.equals("en")){
            return language;
        }else if (language.equals("zh-hant")){  //zh-hans、zh-hant、en返回的分别是zh（默认）,zh-hant 、en ，直接映射到zh-CN、zh-TW、en
            return "zh-TW";
        }else if (language.equals("zh")){
            return "zh-CN";
        }else {
            return "zh-CN";
        }
    }

    private String getIdentityStr() {
        // Any identity other than 1, 3 or 4, including 0, falls through to "auditor".
        int identity = getIdentity();
        if (identity==3){//讲师
            return "teacher";
        }else if (identity==4){//助教
            return "assistant";
        }else if (identity==1){//学生
            return "student";
        }else {//自己或其他人
            return "auditor";
        }
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.class_room_document_edu, viewGroup);
    }

    @Override
    public void initViews(View v) {
        webView = v.findViewById(R.id.eo_web_view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Title rules: page "Quiz" with widget "Unit 1" gives "Quiz[Unit 1]". A widget
                // title with an empty page title gives "Unit 1". A null widget title gives "Quiz["
                // plus getTitleStr() plus "]". An empty widget title gives "Quiz". If both titles
                // are empty, the widget's own title is used as is.
                if (edu != null) {
                    String title = edu.getTitle();
                    if (!TextUtils.isEmpty(edu.getTitle())) {
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            title = view.getTitle().concat("[" + edu.getTitle() + "]");
                        }
                    } else if (!TextUtils.isEmpty(view.getTitle())) {
                        if (edu.getTitle() == null) {
                            title = view.getTitle().concat("[" + getTitleStr() + "]");
                        } else if (edu.getTitle().equals("")) {
                            title = view.getTitle();
                        }
                    }
                    if (titleTextView != null) {
                        titleTextView.setText(title);
                    }
                }
                EOLogger.d(".document", "Edu-Html-title======" + view.getTitle());
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) return false;
                try {
                    // Links such as custom schemes are opened with a VIEW intent in the browsable
                    // category. Component and selector are cleared so the system resolves the
                    // intent from the URI and category alone.
                    if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                        //处理非网络url
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception ex) {

                    // Any failure while starting the activity still returns true, so the web view
                    // never tries to load the link itself.
                    return true;
                }
                // http and https links are loaded in this same web view instead of the default
                // handling.
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }
        });
        // The web view takes focus on touch. Returning false lets it still handle the event.
        webView.setOnTouchListener((view, event) -> {
            if (!webView.hasFocus()) {
                webView.requestFocus();
            }
            return false;
        });
        // The shared document layout's top/bottom bar and page-info row are hidden, so
        // findViewById must find both in getDocumentContent().
        View edu_cl = getDocumentContent().findViewById(R.id.cm_document_default_top_or_down_rl);
        edu_cl.setVisibility(View.GONE);
        View page_info = getDocumentContent().findViewById(R.id.rl_page_info);
        page_info.setVisibility(View.GONE);
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public WidgetStudentAnswer.EOEdu getEdu() {
        return edu;
    }

    @Override
    public void onDetach() {
        // Views are removed before the web view is destroyed, and loading is stopped before
        // destroy.
        removeAllViews();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public void bindViews(View v) {
        // Close clicks go to the view returned by the binder, and minimize clicks go to its self.
        // The cut image becomes the drag handle with the current touchMove setting.
        DocumentView baseDragView = getBinder().bind(v.findViewById(R.id.class_room_document_below_layout), true);
        //小窗关闭按钮
        View deleteImg = v.findViewById(R.id.cm_document_little_delete_iv);
        deleteImg.setOnClickListener(baseDragView);
        //全屏后的最小化按钮
        DocumentView baseMinimizeView = baseDragView.self;
        View mini_document_tv = v.findViewById(R.id.document_minimize);
        mini_document_tv.setOnClickListener(baseMinimizeView);
        //小窗拖拽
        baseMinimizeView.self.bindCut(v.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMove);
        //全屏时缩放，拖拽View（扩展）
        View scaleView = v.findViewById(R.id.cm_document_scale_iv);
        setFullScreenScaleView(scaleView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A press that can move the window, with size type 17 or 18, asks the listener to bring
        // this document to the front.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchMove && (getDocumentSizeType() == 18 || getDocumentSizeType() == 17)) {
            getDocumentViewListener().onDocumentChangeZ(self);
        }
        // When touchMove is true, nothing is intercepted and the page gets every touch. Otherwise
        // touches are kept from the page when the widget's authority flag is set or the user is an
        // auditor. In that case edu must already be set by setUrl.
        return touchMove ? !touchMove : edu.isClassin_authority() || getIdentity() == RoomIdentity.AUDITOR.getValue();
    }
}
