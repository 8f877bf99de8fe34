package feng.fragment

/**
 * feng.goods declares the same names; imports from both packages need qualifying.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
