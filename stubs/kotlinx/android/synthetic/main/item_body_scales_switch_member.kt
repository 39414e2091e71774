// Stand-in for the view accessors the kotlin-android-extensions compiler plugin (no longer shipped
// with Kotlin) generated for layout item_body_scales_switch_member: each looks its view up by id.
package kotlinx.android.synthetic.main.item_body_scales_switch_member.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.bodyscale.R

val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.viewLine: View get() = findViewById(R.id.viewLine)
val View.imgSelected: ImageView get() = findViewById(R.id.imgSelected)
val View.imgHead: ImageView get() = findViewById(R.id.imgHead)
val View.main: TextView get() = findViewById(R.id.main)
