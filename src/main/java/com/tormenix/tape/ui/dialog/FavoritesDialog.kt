/*
 * A full-screen bottom sheet, dimmed by 30%, that offers two models as index 0 and index 1.
 * Tapping an option reports its index through confirmInvoke and then closes the sheet. Callers
 * should open it with showDialog, which marks the current choice after the views exist.
 */
package com.tormenix.tape.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormenix.tape.R

class FavoritesDialog(context: Context, style: Int) : BottomSheetDialog(context, style) {
    var confirmInvoke: ((index: Int) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_favorites)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setDimAmount(0.3f)
        // The !! means the layout must contain these ids; otherwise opening the dialog throws.
        findViewById<LinearLayout>(R.id.llModel1)!!.setOnClickListener {
            confirmInvoke?.invoke(0)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llModel2)!!.setOnClickListener {
            confirmInvoke?.invoke(1)
            dismiss()
        }

    }

    fun showDialog(currentModel: Int) {
        // show() must run first, because the dialog's onCreate, which sets the content view, runs
        // on its first show. Before that, the lookups below would find nothing and the !! would
        // throw.
        show()
        // Both check marks are cleared first so that only the current one shows. Any value other
        // than 0 or 1 leaves neither marked.
        findViewById<ImageView>(R.id.imgSelect1)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.imgSelect2)!!.visibility = View.GONE
        if (currentModel == 0) {
            findViewById<ImageView>(R.id.imgSelect1)!!.visibility = View.VISIBLE
        }
        if (currentModel == 1) {
            findViewById<ImageView>(R.id.imgSelect2)!!.visibility = View.VISIBLE
        }
    }
}
