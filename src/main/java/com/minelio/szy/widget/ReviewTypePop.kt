/*
 * Shows a transparent-background dialog, anchored to the bottom and spanning the full screen, that
 * offers review options and passes each choice to a PopClickCallbak set through
 * setPopClickCallbakImpl. The caller must supply arguments holding an "isVideo" flag. onCreate
 * reads that flag, and onViewCreated uses it to show or hide the video option before wiring every
 * option's click listener. Each option calls its callback method, if one is set, and then
 * dismisses; the close option only dismisses.
 */
package com.minelio.szy.widget

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.minelio.szy.databinding.DialogReviewTypePopBinding

class ReviewTypePop : DialogFragment() {

    private var isVideo = false
    private var popClickCallback : PopClickCallbak?= null
    private lateinit var viewbinding: DialogReviewTypePopBinding
    fun setPopClickCallbakImpl(popClickCallback: PopClickCallbak){
        this.popClickCallback = popClickCallback
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; a missing
        // "isVideo" key reads as false.
        val bundle = requireArguments()
        isVideo = bundle.getBoolean("isVideo")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This binding becomes the dialog content here, but onCreateView later replaces the field,
        // so the click listeners end up on the view returned from onCreateView.
        viewbinding = DialogReviewTypePopBinding.inflate(requireActivity().layoutInflater)
        val dialog =
            super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(viewbinding.root)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION )
        lp.gravity = Gravity.BOTTOM
        // -1 is MATCH_PARENT for both width and height, so the window spans the whole screen, and
        // the transparent background set below shows only the layout's own drawn content.
        lp.width = -1
        lp.height = -1
        dialogWindow.attributes = lp
        var colorDrawable = ContextCompat.getColor(requireActivity(),android.R.color.transparent)
        dialogWindow.setBackgroundDrawable(ColorDrawable(colorDrawable))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewbinding = DialogReviewTypePopBinding.inflate(inflater, container, false)
        this@ReviewTypePop.viewbinding = viewbinding
        return viewbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Swallow the back key so the pop can only be closed from its own buttons
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        setPopStatus(isVideo)
    }

    private fun setPopStatus(popType: Boolean) {
        if (popType) {
            viewbinding.videoReviewL.visibility = View.VISIBLE
        } else {
            viewbinding.videoReviewL.visibility = View.GONE
        }
        // Listeners are attached even when the video row is GONE; a hidden row simply receives no
        // clicks.
        viewbinding.videoReviewL.setOnClickListener {
            // The callback runs before dismiss, so with no registered callback a click only closes
            // the pop.
            popClickCallback?.videoReview()
            dismiss()
        }
        viewbinding.closeL.setOnClickListener {
            dismiss()
        }
        viewbinding.audioReviewL.setOnClickListener {
            popClickCallback?.audioReview()
            dismiss()
        }
        viewbinding.paintReviewL.setOnClickListener {
            popClickCallback?.paintReview()
            dismiss()
        }
        viewbinding.fromFloderReviewL.setOnClickListener {
            popClickCallback?.fromFloderReview()
            dismiss()
        }
        viewbinding.applyToolsL.setOnClickListener {
            popClickCallback?.applyTools()
            dismiss()
        }
    }

    interface PopClickCallbak{
        fun videoReview()
        fun audioReview()
        fun paintReview()
        fun fromFloderReview()
        fun applyTools()
    }

    /**
     * Bypasses DialogFragment.show and commits with commitAllowingStateLoss, so showing after the
     * host has saved its state does not throw, though the added fragment may not survive a state
     * restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }
}
