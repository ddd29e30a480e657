/*
 * View and timing helpers. setTextStroke thickens a TextView's text by stroking its Paint.
 * setHintSize reapplies the current hint at a fixed size. countDown runs a once-per-second
 * countdown as a Job in the caller's scope.
 */
package com.weltalia.library_base.ext

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun TextView.setTextStroke(width:Float = 0.7f) {
    // Changes the TextView's own Paint, so all of its text is stroked.
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = width
}


/**
 * 倒计时工具
 */
fun countDown(total: Int,scope: CoroutineScope,onTick:(Int)->Unit,onStart:()->Unit,onFinish:()->Unit): Job {
    // Emits total down to 1 with a one-second delay after each value, e.g. total 3 ticks 3, 2, 1
    // and finishes about 3 s later. Total 0 or less goes straight from onStart to onFinish.
    // Emission runs on Default while callbacks run in the scope's context. onFinish also runs when
    // the Job is cancelled.
    return flow {
        for (i in total downTo 1) {
            emit(i)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default).onStart {
        onStart.invoke()
    }.onEach {
        onTick(it)
    }.onCompletion {
        onFinish.invoke()
    }.launchIn(scope)
}

fun EditText.setHintSize(size:Int = 14) {
    var spannableString = SpannableString(this.hint?.toString()?:"")
    // The true flag makes size a dp value, and the span covers the whole hint.
    var absoluteSizeSpan = AbsoluteSizeSpan(size, true)
    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.setHint(SpannedString(spannableString))
}
