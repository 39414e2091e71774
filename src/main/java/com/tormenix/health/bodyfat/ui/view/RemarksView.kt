/*
 * Shows the note of one body scale record inside the measurement report and opens RemarksActivity
 * for that record on tap. The note is observed from the database, so the text refreshes whenever
 * the stored note changes.
 */
package com.tormenix.health.bodyfat.ui.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.bodyscale.MeasurementReportActivity
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.history.RemarksActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale

class RemarksView @JvmOverloads constructor(
    context: Context,
    bodyScale: BodyScale,
    activity: MeasurementReportActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var constraintLayout: ConstraintLayout
    private var clContent: ConstraintLayout
    private var noteTv: TextView

    init {
        inflate(context, R.layout.view_remarks, this)
        constraintLayout = findViewById(R.id.constraintLayout4)
        clContent = findViewById(R.id.clContent)
        clContent.setOnClickListener { v: View? ->
            val intent = Intent(
                context,
                RemarksActivity::class.java
            )
            // The record is passed by its id under the "bodyScaleId" key.
            intent.putExtra("bodyScaleId", bodyScale.id)
            context.startActivity(intent)
        }

        noteTv = findViewById(R.id.remark_detail)
        val data = AppDataBase.getInstance(context).bodyScaleDao()
            .obsBodyScaleNote(bodyScale.id)
        // Observation is bound to the activity's lifecycle, not the view's, so it ends only when
        // the activity is destroyed. A null note hides the text view.
        data.observe(activity) { note ->
            if (note != null) {
                noteTv.visibility = VISIBLE
                noteTv.text = note
            } else {
                noteTv.visibility = GONE
            }
        }
    }
}
