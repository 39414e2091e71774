// Stand-in for the view accessors the kotlin-android-extensions compiler plugin (no longer shipped
// with Kotlin) generated for layout item_body_scales_usermanager: each looks its view up by id.
package kotlinx.android.synthetic.main.item_body_scales_usermanager.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tormenix.bodyscale.R

val View.tvName: TextView get() = findViewById(R.id.tvName)
val View.viewLine: View get() = findViewById(R.id.viewLine)
val View.imgHead: ImageView get() = findViewById(R.id.imgHead)
