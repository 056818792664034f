/*
 * Builds a shareable reading-report card for a picture book and turns it into a PNG that is handed
 * to a share popup. Callers first call initShareDate, which fills the inflated layout from the two
 * beans and builds a drawing cache on the card container. saveImag then waits 200 ms, draws that
 * container onto a bitmap on an IO thread and passes the bitmap to shareImage. shareImage makes
 * sure storage permission is held, writes the bitmap to a timestamped file through bitmapToFile
 * and calls share with that file's path. The fields hold the child views found in initView plus
 * the beans last passed in.
 */
package com.syvotix.picturebook.pkg.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.BookFinishBean;
import com.syvotix.social.export.share.ApiSharePop;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class MyreportView extends LinearLayout {

    /**
     * Kept from whichever constructor ran; initView uses it to inflate, the QR-code and background
     * Glide loads use it, and it is passed to share.
     */
    private final Context context;
    private TextView mTvPicRead;
    private TextView mTvWordKnow;
    private TextView mTvWordReaded;
    private TextView mTvStoryKnow;
    private TextView mTvScore;
    private TextView mTvPeopleNum;
    private BookFinishBean mBean;
    private ImageView mIvCode;
    private ImageView mIvBG2;
    private ImageView mIvHeader;
    private TextView mTvNickName;
    /**
     * Despite its name this is a RelativeLayout: the card container that is captured as the shared
     * image.
     */
    private RelativeLayout linearLayout;
    private BookPicBean mBookBaan;
    private ImageView mIvShareBg;

    public MyreportView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyreportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyreportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating with this view as root makes the layout's views children of this LinearLayout;
     * every constructor calls it, so all view fields are set before any other method runs.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mypic_report_new, this);
        mTvPicRead = view.findViewById(R.id.tv_pic_read2);
        mTvWordKnow = view.findViewById(R.id.tv_word_know2);
        mTvWordReaded = view.findViewById(R.id.tv_word_readed2);
        mTvStoryKnow = view.findViewById(R.id.tv_story_know2);
        mTvScore = view.findViewById(R.id.tv_score2);
        mIvCode = view.findViewById(R.id.iv_code);
        mIvBG2 = view.findViewById(R.id.iv_bg2);
        mIvHeader = view.findViewById(R.id.iv_header);
        mTvNickName = view.findViewById(R.id.tv_nick_name);
        linearLayout = view.findViewById(R.id.llt_main_share);
        mTvPeopleNum = view.findViewById(R.id.tv_people_num);

    }

    /**
     * mBookBaan is stored in every case, but the views are filled only for a non-null bean;
     * initMyview also reads mBookBaan, so both beans need to be supplied together.
     */
    public void initShareDate(BookPicBean bookBaan, BookFinishBean bean) {
        this.mBean = bean;
        this.mBookBaan = bookBaan;
        if (bean != null) {
            initMyview();
        }
    }

    private void initMyview() {
        // A sex value of "1" picks the boy avatar drawable and anything else the girl one; it
        // serves as both placeholder and error image.
        int res = "1".equals(UserUtils.getSex()) ? R.drawable.icon_head_boy : R.drawable.icon_head_girl;
        String picHeadUrl = UserUtils.getPic();
        if (picHeadUrl.contains("http")) {
            Glide.with(getContext()).load(picHeadUrl)
                    .placeholder(res).error(res).into(mIvHeader);
        } else if (picHeadUrl.contains("/storage")) {
            Glide.with(getContext()).load("file://" + picHeadUrl)
                    .placeholder(res).error(res).into(mIvHeader);
        } else {
            Glide.with(getContext()).load(Constants.SYVOTIX_IES + picHeadUrl)
                    .placeholder(res).error(res).into(mIvHeader);
        }
        Glide.with(context).load(mBean.LPURLQRCODE).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .into(mIvCode);
        Glide.with(context).load(mBean.ShareImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .into(mIvBG2);
        String nickName = UserUtils.getName();
        mTvNickName.setText(nickName);
        // The degree fields get a "%" suffix and the score a unit suffix, so a ReadDegree of 85
        // shows "85%".
        mTvPeopleNum.setText("已经有" + mBean.ReadUV + "位小朋友pick这个宝藏绘本");
        mTvPicRead.setText(mBean.ReadDegree + "%");
        mTvWordKnow.setText(mBean.CoreWordNum + "");
        mTvWordReaded.setText(mBookBaan.getReadingQuantitys() + "");
        mTvStoryKnow.setText(mBean.GetDegree + "%");
        mTvScore.setText(mBean.Score + "分");
        // Enabling the cache here lets shareImage fall back to getDrawingCache on this container
        // when it is given a null bitmap.
        linearLayout.setDrawingCacheEnabled(true);
        linearLayout.buildDrawingCache();

    }

    public void initCode() {
    }


    /**
     * Handler() binds to the calling thread's looper, so the capture runs 200 ms later on that
     * thread; tag is passed through unchanged to share.
     */
    public void saveImag(int tag) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getBitmapByCanvas(linearLayout, tag);
            }
        }, 200);
    }

    /**
     * The bitmap is first compressed to an in-memory PNG, then copied in 100 KB chunks to a file
     * named from the current millis plus "_temp.png" at the external storage root. Exceptions are
     * printed and swallowed and the File is returned either way, which is why callers check
     * exists() before sharing.
     */
    public File bitmapToFile(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        File f = new File(Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + "_temp.png");
        try {
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            InputStream is = new ByteArrayInputStream(os.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            f.delete();
        }
        return f;
    }

    /**
     * tag is forwarded untouched to the ApiSharePop implementation looked up through ApiUtils; its
     * meaning is defined there.
     */
    public void share(Context context, int tag, String path) {
        ApiUtils.getApi(ApiSharePop.class).shareImage(context, tag, path);
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * with a zero size createBitmap throws, the task goes to onFail, which does nothing, and no
     * share happens.
     */
    public void getBitmapByCanvas(View view, int tag) {

        ThreadUtils.executeByIo(new ThreadUtils.Task<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {

                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                FutureTask<Bitmap> drawTask = new FutureTask<>(new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            // On API 11 and later the view is remeasured at exactly its current size so
                            // the drawing matches the screen; the other branch measures it unconstrained
                            // and lays it out again at the measured size.
                            view.measure(MeasureSpec.makeMeasureSpec(view.getWidth(), MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(view.getHeight(), MeasureSpec.EXACTLY));
                        } else {
                            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                            // 从新设置view尺寸
                            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                        }
                        view.draw(canvas);
                        return bitmap;
                    }
                });
                new Handler(Looper.getMainLooper()).post(drawTask);
                return drawTask.get();
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // ThreadUtils delivers this on the main thread, so the permission request and
                // share start from there.
                shareImage(tag, bitmap);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * A null bitmap switches to the drawing cache built in initMyview, read 500 ms later;
     * otherwise the given bitmap is written right away.
     */
    public void shareImage(int tag, final Bitmap bitmap) {
        PermissionUtils.SimpleCallback callback = new PermissionUtils.SimpleCallback() {

            @Override
            public void onGranted() {
                if (bitmap == null) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Bitmap bit = linearLayout.getDrawingCache();
                            File file = bitmapToFile(bit);
                            if (null != file && file.exists()) {
                                share(context, tag, file.getPath());
                            }

                        }
                    }, 500);

                } else {
                    File file = bitmapToFile(bitmap);
                    if (null != file && file.exists()) {
                        share(context, tag, file.getPath());
                    }
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("权限申请失败，则无法使用保存图片的功能！");
            }
        };
        // 已有存储权限时直接分享
        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            // Calling onGranted directly skips the request dialog, and the return keeps the
            // request below from also running.
            callback.onGranted();
            return;
        }
        // Without permission a request is made; on denial onDenied shows a toast and no file is
        // written or shared.
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(callback).request();
    }
}
