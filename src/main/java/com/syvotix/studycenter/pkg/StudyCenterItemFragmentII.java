/*
 * A base-fragment subclass whose only action is asking the vipbookclass API for a class table
 * fragment during initView; its data, business and click hooks and its navigation methods have
 * empty bodies.
 */
package com.syvotix.studycenter.pkg;

import android.os.Bundle;
import android.view.View;

import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;

public class StudyCenterItemFragmentII extends BaseVF {
    @Override
    public int getLayoutId() {
        // Reports 0 as its layout id to the base class.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The returned fragment is neither stored nor added to any container.
        ApiUtils.getApi(ApiVipbookclass.class).getClassTableFragmentList(getActivity());

    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View view) {

    }


    /**
     * 学习记录
     */
    public void goStudyList() {
    }

    /**
     * 测试记录
     */
    public void goTestRecord() {
    }

    /**
     * 语言和音标
     */
    public void golanguageTrain() {
    }

    /**
     * 互动课堂训练
     */
    public void goInteractiveClassTrain() {
    }

    /**
     * 单元测试
     */
    public void goUnitTest() {
    }

    /**
     * 错题本
     */
    public void goErrorBook() {
    }

}
