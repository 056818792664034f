/*
 * Declares the picture-book module's API as an ApiUtils.BaseApi, so callers obtain it through
 * ApiUtils.getApi. It can add picture-book views to a container, open package, category, list and
 * detail screens, and set the share flag.
 */
package com.syvotix.picturebook.export.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ApiUtils;

import java.util.List;

/**
 * @describe: 绘本大厅
 */
public abstract class ApiPicBook extends ApiUtils.BaseApi {

    public abstract void addPicBookView(Activity activity, ViewGroup viewGroup);
    public abstract void addPicBookView(Activity activity, ViewGroup viewGroup, List<BookPicBean> books);//添加绘本view

    public abstract void jumpPackagePicbookActivity(Activity activity, String imgUrl, int packageId);
    public abstract void setNeedShowPicbookShare(boolean flag);
    public abstract void toPictureBookActivity(Activity activity, int packageId);//绘本分类
    public abstract void toPicbookList();//绘本大厅
    public abstract void toPictureBookDetail(Activity activity, BookPicBean bookPicBean, int paramType);
}
