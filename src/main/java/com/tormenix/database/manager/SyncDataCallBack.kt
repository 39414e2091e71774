/*
 * Callback that reports a sync outcome as a single Boolean status.
 */
package com.tormenix.database.manager

interface SyncDataCallBack {
   fun syncSuccess(status :Boolean)
}
