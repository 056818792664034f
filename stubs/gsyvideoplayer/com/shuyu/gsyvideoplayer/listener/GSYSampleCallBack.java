// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a VideoAllCallBack
// that does nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
}
