package model

/**
 * A touch from a 0x02 frame: the index of its set bit and its status, as FrameCodec parses them.
 */
data class TouchPoint(val index: Int, val status: Int)
