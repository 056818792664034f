package com.syvotix.picturebook.pkg.event;

/**
 * 关闭所有绘本，不包括主页列表
 */
public class FinishOhterPicbookNotHomeEvent {
}
