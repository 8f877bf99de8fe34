/*
 * Declares top-level integer codes that distinguish video from image media.
 */
package feng.goods

val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
