package com.syvotix.vipbookclass.export;

import java.util.List;

/**
 * Holds video address entries, each pairing a string Key with an int Value.
 */
public class VIdeoBackBeanObnoVex {
    public List<VideoAddressBean> VideoAddress;


    public static class VideoAddressBean {

        public String Key;
        public int Value;


    }
}
