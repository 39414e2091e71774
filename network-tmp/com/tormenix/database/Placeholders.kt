// network: temporary placeholder until the database part lands (it owns these classes); drop at merge.
package com.tormenix.database

import android.app.Application

class DataBaseApp {
    companion object {
        var INSTANCE: Application = Application()
    }
}
