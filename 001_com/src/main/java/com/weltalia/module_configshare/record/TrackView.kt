package com.weltalia.module_configshare.record

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view of dialog_track (DialogTrackBinding.trackview). Nothing draws on it.
 */
class TrackView(context: Context, attrs: AttributeSet?) : View(context, attrs)
