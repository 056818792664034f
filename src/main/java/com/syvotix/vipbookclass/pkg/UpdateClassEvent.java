package com.syvotix.vipbookclass.pkg;

/**
 * 更新课表事件
* */
public class UpdateClassEvent {
}
