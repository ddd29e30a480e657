/*
 * Shows a prompt dialog that back and outside taps cannot dismiss, with an enter button that opens
 * MobileInfoActivity and an exit button that only closes the dialog.
 */
package com.pelriren.geekgamer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.activity.MobileInfoActivity

class MobileInfoFragment : DialogFragment() {

   private val LAYOUT_RES = R.layout.view_mobile_permission_dialog

    private val DEFAULT_DIM = 0.2f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131951897)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Outside taps and back presses are ignored, so the two buttons wired below are the ways
        // this class closes the dialog.
        dialog?.also {
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
        val view =inflater.inflate(LAYOUT_RES, container, false)
        view.findViewById<TextView>(R.id.mobile_permission_enter).setOnClickListener {
            // The host activity is the Intent's context, and the new activity is started before
            // the dialog is dismissed.
            startActivity(Intent(activity,MobileInfoActivity::class.java))
            dialog?.dismiss()
        }

        view.findViewById<ImageView>(R.id.mobile_permission_exit).setOnClickListener {
            dialog?.dismiss()
        }
        return view
    }
}
