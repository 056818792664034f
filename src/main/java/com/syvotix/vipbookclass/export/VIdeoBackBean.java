/*
 * Holds a list of video address strings, which is null until assigned.
 */
package com.syvotix.vipbookclass.export;

import java.util.List;

public class VIdeoBackBean {

    public List<String> VideoAddress;


}
