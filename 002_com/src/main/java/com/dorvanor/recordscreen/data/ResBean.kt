/*
 * Holds a name paired with an OpenCV Mat; both fields are mutable.
 */
package com.dorvanor.recordscreen.data

import org.opencv.core.Mat

data class ResBean(
    var name: String,
    var mat: Mat
)
