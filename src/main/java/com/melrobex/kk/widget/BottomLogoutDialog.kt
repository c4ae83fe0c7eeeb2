/*
 * A full-width popup inflates a logout layout with two actions: logout clears the stored token
 * after a delay, and cancel closes the popup. It keeps the constructor context so that its dismiss
 * callback can reset the host activity window's opacity.
 */
package com.melrobex.kk.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.melrobex.kk.R
import com.melrobex.kk.utils.Utils

class BottomLogoutDialog(context: Context?) : PopupWindow(context), PopupWindow.OnDismissListener {
    var mContext: Context? = null

    init {
        mContext = context
        val view: View
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        // Fully transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        view = LayoutInflater.from(context).inflate(R.layout.logout_dialog, null, false)
        contentView = view
        val logout: TextView = view.findViewById(R.id.logout)
        val cancle: TextView = view.findViewById(R.id.cancle)
        logout.setOnClickListener {
            val handler = Handler()
            // The token is cleared 500 ms after the tap, and the popup itself stays open.
            handler.postDelayed(Runnable {
                Utils.cleanToken()
            }, 500)
        }
        cancle.setOnClickListener { dismiss() }
    }

    // Restores the host activity window to full opacity.
    override fun onDismiss() {
        // This cast requires the popup to be built with an Activity context, or it throws
        // ClassCastException.
        val lp = (mContext as Activity).window.attributes
        lp.alpha = 1f
        (mContext as Activity).window.attributes = lp
    }

}
