package com.weltalia.module_recordscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scroll view of the screen_mouse layout.
 */
class ScrollerView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
