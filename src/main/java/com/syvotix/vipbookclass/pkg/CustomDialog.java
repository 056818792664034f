/*
 * Shows a modal notice after a lesson is rebooked. The five-argument constructor stores the
 * teacher photo URL, name, time string and mode, then inflates the layout, finds its views and
 * fills them through setDialogInfo. Mode 1 names only the new lesson time, on one line. Mode 3
 * names the new teacher and puts the time on a second line. Each time string is parsed as UTC+8 by
 * string2Date and reformatted by getClassTime. The confirm button passes its click to the listener
 * set with setCustomDialogListener.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CustomDialog extends Dialog {
    private Context context;        // 上下文
    /**
     * setDialogInfo changes the texts only for 1 and 3; any other value keeps the layout's own
     * text and still sets the name and photo.
     */
    private int modifyType;         // 1: 改约时间  3: 改约老师
    private String name;        // 老师名字
    private String time;        // 改约时间
    private String picUrl;
    private TextView tv_modifyCourse;
    private TextView tv_modifyTime;
    private TextView tv_teacherName;
    private ImageView iv_teacherPic;
    private CustomDialogListener listener;

    /**
     * Only the five-argument constructor stores data and builds the content; after this one and
     * the other two the view fields stay null.
     */
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, String picUrl, String name, String time, int modifyType) {
        super(context);
        this.context = context;
        this.picUrl = picUrl;
        this.name = name;
        this.time = time;
        this.modifyType = modifyType;
        // initView reads context and the fields assigned just above, so it has to come last.
        initView();
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        /**
         * 绑定布局
         */
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(v);
        setCanceledOnTouchOutside(false); // 点击框外不关闭弹窗

        /**
         * 初始化控件
         */
        iv_teacherPic = v.findViewById(R.id.iv_teacherPic);
        tv_teacherName = v.findViewById(R.id.tv_teacherName);
        tv_modifyCourse = v.findViewById(R.id.tv_modifyCourse);
        tv_modifyTime = v.findViewById(R.id.tv_modifyTime);

        v.findViewById(R.id.tv_know).setOnClickListener(v1 -> {
            // The listener field is read when the button is tapped, so setCustomDialogListener may
            // be called after construction but must come before the first tap.
            listener.onClick(v1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        setDialogInfo();
    }

    public void setDialogInfo() {
        // Mode 1 expects a time without seconds and mode 3 one with seconds; a string that cannot
        // be parsed with its pattern is shown unchanged.
        if (modifyType == 1) {
            tv_modifyTime.setVisibility(View.GONE);
            tv_modifyCourse.setText("您已改约" + getClassTime(time, "yyyy-MM-dd HH:mm") + "的课程!");
        } else if (modifyType == 3) {
            tv_modifyTime.setVisibility(View.VISIBLE);
            tv_modifyCourse.setText("您已改约为 " + name + "老师");
            tv_modifyTime.setText(getClassTime(time, "yyyy-MM-dd HH:mm:ss") + "的课程!");
        }
        // The name and photo are set in every mode. The photo is circle-cropped and shows the
        // default drawable while loading and on failure; DiskCacheStrategy.ALL keeps both the
        // fetched and the cropped image on disk.
        tv_teacherName.setText(name);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(picUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.pic_syvotix))
                .error(R.drawable.pic_syvotix))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(iv_teacherPic);
    }

    public void setCustomDialogListener(CustomDialogListener listener) {
        this.listener = listener;
    }


    interface CustomDialogListener {
        void onClick(View v);
    }

    /**
     * 转换展示的时间format
     *
     * @param time   时间字符串
     * @param format 时间字符串的格式
     */
    private String getClassTime(String time, String format) {
        // string2Date returns null when time does not match format; the string is then shown as
        // it came.
        Date s = string2Date(time, format);
        if (s == null) return time;
        // The result joins the month and day, the Chinese weekday name and the 24-hour time with
        // spaces, in the form MM月dd日 星期X HH:mm.
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sfd = new SimpleDateFormat("E", Locale.CHINA);
        String date = sf.format(s);
        String date1 = sfd.format(s);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String sendNum = sdf.format(s);
        return date + " " + date1 + " " + sendNum;
    }

    /**
     * 字符串转 Date
     * <p>
     * date 字符串
     * format 转换格式
     */
    private Date string2Date(String date, String format) {
        DateFormat sdf = new SimpleDateFormat(format);
        // The input is read as UTC+8 wall-clock time, whatever the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            // parse(String) needs only a leading match, so a string with seconds also parses with
            // the mode-1 pattern. A string without seconds fails the mode-3 pattern and yields
            // null.
            return sdf.parse(date);
        } catch (ParseException e) {
            LogUtils.e("ParseException is " + e);
            return null;
        }
    }
}
