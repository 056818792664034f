/*
 * Constants for the image disk cache: its directory name and size limit.
 */
package cn.galsalor.basic.glide;

public class GlideCatchConfig {
    // 磁盘储存路径
    public static final String GLIDE_CATCH_DIR = "image_catch";

    // 磁盘储存空间大小(150M)
    public static final int GLIDE_CATCH_SIZE = 150 * 1000 * 1000;  // 150M
}
