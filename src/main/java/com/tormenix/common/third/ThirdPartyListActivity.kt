/*
 * Lists the third-party health services and, when a row is tapped, opens GoogleFitThirdActivity,
 * SamsungHealthActivity or FitBitActivity. On creation it asks for the activity-recognition
 * runtime permission if it is not yet granted. It does not wait for the answer before wiring the
 * rows.
 */
package com.tormenix.common.third

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.module.utils.StatusBarUtils

class ThirdPartyListActivity  : AppCompatActivity() {

    private lateinit var back: ImageView
    private lateinit var  googleFitLayout:ConstraintLayout
    private lateinit var  samsungHealthLayout:ConstraintLayout
    private lateinit var  bitfitLayout:ConstraintLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setActivityAdapter(this, true)
        setContentView(R.layout.activity_third_party_list)

        googleFitLayout=findViewById(R.id.google_fit_layout)
        samsungHealthLayout=findViewById(R.id.samsung_health_layout)
        bitfitLayout=findViewById(R.id.bitfit_layout)
        back=findViewById(R.id.back)


        // The request is made only when the permission is missing, and its answer comes back with
        // request code 1. The rows below work whatever the user chooses.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                1
            )
        }


        // Each row starts its screen on top of this one, so going back from that screen returns
        // here.
        googleFitLayout.setOnClickListener {
            startActivity(Intent(this,GoogleFitThirdActivity::class.java))
        }
        samsungHealthLayout.setOnClickListener {
            startActivity(Intent(this,SamsungHealthActivity::class.java))
        }
        bitfitLayout.setOnClickListener {
            startActivity(Intent(this,FitBitActivity::class.java))
        }

        back.setOnClickListener{
            finish()
        }
    }
}
