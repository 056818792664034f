package com.syvotix.apps.bean;

/**
 * A dubbing video's detail (KouYuXiu/GetDubDetail) as the dubbing presenter reads it: the same
 * reply the video page reads as CourseFirstPage.
 */
public class DubVideoDetilsBeans extends CourseFirstPage {
}
