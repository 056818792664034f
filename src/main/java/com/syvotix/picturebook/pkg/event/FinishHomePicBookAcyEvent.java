package com.syvotix.picturebook.pkg.event;

/**
 * 关闭首页绘本页面
 */
public class FinishHomePicBookAcyEvent {
}
