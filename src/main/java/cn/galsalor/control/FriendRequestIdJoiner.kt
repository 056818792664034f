/*
 * Maps any Long to the fixed string "," without reading the value.
 */
package cn.galsalor.control

val FRIEND_REQ_IDS_JOINER : (Long)->String = {
    ","
}
