/*
 * Shows one image from a URL in a borderless full-screen dialog, where it can be zoomed and is
 * closed by a tap. newInstance puts the URL into the arguments, and onViewCreated reads it back to
 * set up the zoomable view and the Glide load. onActivityCreated shapes the dialog window, and the
 * other overrides only pass lifecycle events to the Sensors Data tracking helper.
 */
package com.syvotix.classtool.pkg.fragemnt;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.widget.PhotoView;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 图片浏览
 */

public class MyAlertDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.imagedialogview, container,
                false);
    }

    /**
     * 创建实例
     */
    public static MyAlertDialogFragment newInstance(String image_url) {
        MyAlertDialogFragment fragmentDialog = new MyAlertDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onViewCreated. Build the fragment through this
        // method, because getArguments() is null otherwise and onViewCreated would throw.
        bundle.putString("image",image_url);
        fragmentDialog.setArguments(bundle);
        return fragmentDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        String image_url= getArguments().getString("image");

        PhotoView mPhotoView = view.findViewById(R.id.imageview);
        // enable() turns on touch zoom, which is capped at 2.5 times; CENTER_INSIDE fits the whole
        // image on screen without enlarging it.
        mPhotoView.enable();
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mPhotoView.setMaxScale(2.5f);
        Glide.with(getActivity()).load(image_url)
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix).into((ImageView) view.findViewById(R.id.imageview));
        view.findViewById(R.id.imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            }
        });
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, which sets the fragment's
        // view as the dialog content, and asking for a window feature after that throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent background and a MATCH_PARENT size let the image layout cover the screen
        // without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
