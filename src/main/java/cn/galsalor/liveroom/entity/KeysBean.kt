package cn.galsalor.liveroom.entity

/**
 * 屏蔽词类
 *
 */
data class KeysBean(
    /**
     * 屏蔽词
     */
    val word: List<String>,
    /**
     * 屏蔽词 正则
     */
    val regular: List<String>
)
