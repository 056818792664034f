/*
 * A serializable data graph carried between screens in an intent. It holds theme info, the video
 * material and start/end images for two other modes. Each nested type implements Serializable,
 * because the whole graph is written when the bean is put into a Bundle.
 */
package com.syvotix.aiclassroom.pkg;

import java.io.Serializable;

public class AiTypeDetailsBean implements Serializable {
    public TypeModelBean TypeModel;
    public TalkshowMaterialBean talkshowmaterial;
    public int plate;
    public FuntimeMematerialBean funtimematerial;
    public MaterialModelBean MaterialModel;

    /**
     * Being non-static inner classes, these instances hold a reference to their enclosing bean,
     * which is serialized along with them.
     */
    class FuntimeMematerialBean implements Serializable {
        public String endimg;
        public String startimg;
    }

    class TalkshowMaterialBean implements Serializable {
        public String endimg;
        public String startimg;
    }

    /**
     * start reads videostr for playback and frame extraction, and tid for the completion report.
     */
    class MaterialModelBean implements Serializable {
        public String videostr;//视频
        public String videosubtitle;//视频字幕
        public int plate;
        public String time; //视频时长
        public String tname; //主题名称
        public int tid;
        public int flag;
        public String startimg; //开场背景图
        public String endimg;
        public int mid;
    }

    class TypeModelBean implements Serializable {
        /**
         * name is used both as the analytics page title and as the game name.
         */
        public String name;//主题名称
        public String subtitle; //主题副标题
        public String time; //时长
        public String label; //主题标签
        public int tid;
        public String listcimg;//主题列表小图
        public int flag;
        public String themeimg;//主题详情的主图
    }


}
