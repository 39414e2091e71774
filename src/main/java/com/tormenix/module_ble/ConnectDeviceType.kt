package com.tormenix.module_ble

/**
 * The subclasses do not override equals, so two ScaleLF() instances are unequal. Test the type
 * with "is".
 */
sealed class ConnectDeviceType {
    class ScaleLF : ConnectDeviceType()

    /**
     * @property screenOn Boolean
     * @see  true 亮屏
     * @see  false 息屏
     */
    class ScaleYKB(val screenOn: Boolean) : ConnectDeviceType()

    class ScaleComposition : ConnectDeviceType()

    class ScaleWolai : ConnectDeviceType()
}
