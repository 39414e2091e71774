/*
 * Sealed set of intents that a scan and connect screen sends to its view model; nullable fields
 * mean "keep the value already stored".
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.database.daoEntity.User

sealed class BodyFatScaleScanConnectAction {

    data class RefreshSelectUser(val user: User?) : BodyFatScaleScanConnectAction()

    /**
     * Either value may be null; the view model then keeps its last Bluetooth or network state.
     */
    data class ConnectStateChanged(val bts: Int?, val isConnect: Boolean?) :
        BodyFatScaleScanConnectAction()

    object ClearOtherDevice : BodyFatScaleScanConnectAction()

    object ConnectNextDevice : BodyFatScaleScanConnectAction()

    data class UpdateActionState(val state: Boolean) : BodyFatScaleScanConnectAction()

    object UnSubscribeScan : BodyFatScaleScanConnectAction()

}
