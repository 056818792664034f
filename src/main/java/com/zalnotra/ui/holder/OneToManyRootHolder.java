package com.zalnotra.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotra.R;

/**
 * The views of a TalkCloud room screen's top bar: class state, tool case and the file/member list.
 */
public class OneToManyRootHolder {
    public RelativeLayout re_top_right;
    public TextView txt_class_begin;
    public CheckBox cb_tool_case;
    public CheckBox cb_file_person_media_list;
    public TextView txt_room_name;

    public OneToManyRootHolder(View root) {
        re_top_right = root.findViewById(R.id.re_top_right);
        txt_class_begin = root.findViewById(R.id.txt_class_begin);
        cb_tool_case = root.findViewById(R.id.cb_tool_case);
        cb_file_person_media_list = root.findViewById(R.id.cb_file_person_media_list);
        txt_room_name = root.findViewById(R.id.txt_room_name);
    }
}
