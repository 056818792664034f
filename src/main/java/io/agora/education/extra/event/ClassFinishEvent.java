package io.agora.education.extra.event;

/****************************************
 * 功能说明: 教室关闭事件
 ****************************************/
public class ClassFinishEvent {
}
