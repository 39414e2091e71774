/*
 * Holds the Bluetooth UUID strings for the rope's service and its write, notify and read
 * characteristics, plus a 16-bit OTA service ID.
 */
package com.tormenix.module.constant

object RopePact {
     const val RENPHOFIT_SERVICE = "00005301-0000-0041-4C50-574953450000"
     const val RENPHOFIT_PROPERTIES_WRITE = "00005302-0000-0041-4c50-574953450000"
     const val RENPHOFIT_PROPERTIES_NOTIFY = "00005303-0000-0041-4c50-574953450000"
     /**
      * Equal to the notify constant, so both names resolve to one characteristic.
      */
     const val RENPHOFIT_PROPERTIES_READ = "00005303-0000-0041-4c50-574953450000"
     const val OTA_SERVICE = "FE59"
}
