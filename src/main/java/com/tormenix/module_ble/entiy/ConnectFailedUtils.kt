/*
 * Turns connection failures into the icon, text and suggested remedies shown to the user.
 * getStateByErrorCode reduces a numeric error code to a ConnectFailState, and getFailedDesByState
 * builds a ConnectFailedBean for that state. Titles and reasons are resolved to strings, while
 * remedies stay as string resource ids. The ring fields are shared mutable state, read only when
 * the RING_HAS_BOUND_FAILED bean is built, so callers must set them first.
 */
package com.tormenix.module_ble.entiy

import android.content.Context
import com.tormenix.module.base.getString
import com.tormenix.module_ble.R

object ConnectFailedUtils {

    /**
     * Read when the bound-ring text is built; left empty, it yields "()" in that text.
     */
    var ringMac :String = ""
    var maskEmailForRing = ""
    /**
     * Builds a new bean on each call. The when covers every enum value, so adding a state needs a
     * new branch here.
     */
    fun getFailedDesByState(context: Context,connectFailState: ConnectFailState): ConnectFailedBean {
        return when(connectFailState){

            ConnectFailState.SCAN_FAIL ->{
                ConnectFailedBean(R.mipmap.icon_device_not_found,context.getString(R.string.key_unable_finddev),
                        context.getString(R.string.key_unable_scan), mutableListOf(R.string.key_dev_poweron,
                        R.string.key_enough_power,R.string.key_no_another_phone, R.string.key_restart_ble,R.string.key_restart_phone))
            }

            // Same icon, text and remedies as SCAN_FAIL.
            ConnectFailState.SCAN_FAIL_SYS_ERROR ->{
                ConnectFailedBean(R.mipmap.icon_device_not_found,context.getString(R.string.key_unable_finddev),
                    context.getString(R.string.key_unable_scan), mutableListOf(R.string.key_dev_poweron,
                        R.string.key_enough_power,R.string.key_no_another_phone, R.string.key_restart_ble,R.string.key_restart_phone))
            }

            ConnectFailState.CONNECT_TIME_OUT ->{
                ConnectFailedBean(R.mipmap.icon_ble_disconnect,context.getString(R.string.key_connection_failed),
                    getString(R.string.key_connect_timeout), mutableListOf(R.string.key_restart_ble, R.string.key_close_dev))
            }

            ConnectFailState.BIND_FAILED ->{
                ConnectFailedBean(R.mipmap.icon_connect_failed,context.getString(R.string.key_connection_failed),
                    getString(R.string.key_banding_fail),  mutableListOf(R.string.key_ensure_internet))
            }

            // The pairs map placeholders to values: "(XXX)" becomes the MAC in parentheses and
            // "XXX" becomes the masked email. For example, ringMac "AA:BB" gives "(AA:BB)".
            ConnectFailState.RING_HAS_BOUND_FAILED ->{
                ConnectFailedBean(R.mipmap.icon_connect_failed,context.getString(R.string.key_connection_failed),
                    getString(R.string.key_ring_bind),  mutableListOf(R.string.key_ring_bindreason2),
                    listOf(Pair("(XXX)","($ringMac)"), Pair("XXX",maskEmailForRing)))
            }

            ConnectFailState.HAS_BOUND_RING ->{
                ConnectFailedBean(R.mipmap.icon_connect_failed,context.getString(R.string.key_connection_failed),
                    context.getString(R.string.key_connection_failed),  mutableListOf(R.string.key_ring_bindreason1))
            }

            ConnectFailState.CONNECT_FAIL_SYS_ERROR ->{
                ConnectFailedBean(R.mipmap.icon_ble_disconnect,context.getString(R.string.key_connection_failed),
                getString(R.string.key_system_fail), mutableListOf(R.string.key_restart_ble, R.string.key_restart_phone))
            }

            // The reason is empty; only general remedies are listed.
            ConnectFailState.OTHER ->{
                ConnectFailedBean(R.mipmap.icon_connect_failed,context.getString(R.string.key_connection_failed),
                    "",mutableListOf(R.string.key_makesure_bleon, R.string.key_enough_power, R.string.key_no_another_phone))
            }
        }
    }

    /**
     * Codes 2030, 2032, 2033 and 2035 map to a system error, and 2034 maps to a timeout. Any other
     * value, for example 2031, becomes OTHER.
     */
    fun getStateByErrorCode(errorCode :Int): ConnectFailState{
        return when(errorCode){
            2030, 2032, 2033,2035->{
                ConnectFailState.CONNECT_FAIL_SYS_ERROR
            }

            2034->{
                ConnectFailState.CONNECT_TIME_OUT
            }

            else ->{
                ConnectFailState.OTHER
            }

        }

    }



}
