/*
 * A named, numbered rectangle given by x, y, width and height, with a description.
 */
package com.dorvanor.recordscreen.data

data class BoxInfo(
   var name: String,
   var x: Int,
   var y: Int,
   var w: Int, // 宽度
   var h: Int, // 高度
   var id: Int,
   var desc: String
)
