package com.dorvanor.library_ai.data

import androidx.annotation.Keep
import org.opencv.core.Mat

/**
 * 이름과 Mat 객체를 담고 있는 데이터 클래스입니다.
 *
 * @property name 리소스의 이름
 * @property mat 이미지를 표현하는 OpenCV Mat 객체
 */
@Keep
data class ResBean(
    var name: String,
    var mat: Mat
)
