/*
 * Empty AndroidViewModel that serves as BottomLoginDialog's state view model type.
 */
package com.tormenix.common.xpopup.impl

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class BottomLoginViewModel(application: Application) : AndroidViewModel(application) {

}
