/*
 * Data binding adapters that link XML attributes to the custom views on the scale measure screen:
 * the device bar, the body composition view, the target progress module and the measure gallery.
 * Data binding finds each adapter by the attribute name in its @BindingAdapter and passes the
 * bound value to one view method. Null handling differs between them. The device bar state, body
 * composition data, target listener, target data and gallery init data are skipped when null. The
 * gallery weight content, state, rotation, goal circles and body fat fields pass null on to the
 * view. The two listener adapters accept only non-null listeners.
 */
package com.tormenix.bodyscale.refactor

import androidx.databinding.BindingAdapter

import com.tormenix.bodyscale.bia.BodyCompositionView
import com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView
import com.tormenix.bodyscale.refactor.ui.view.ScaleMeasureGalleryView
import com.tormenix.bodyscale.refactor.ui.view.TargetProgressModuleView
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.bean.GalleryInitBean
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.ConnectStatus

import kotlin.Pair

object CustomBindingAdapter {

        @BindingAdapter("setDeviceBarOnClickListener")
        @JvmStatic
        fun setDeviceBarOnClickListener(
            scaleDeviceBarView: ScaleDeviceBarView,
            listener: ScaleDeviceBarView.ScaleDeviceBarClickListener
        ) {
            scaleDeviceBarView.setBarOnClickListener(listener)
        }

        @BindingAdapter("changeDeviceState")
        @JvmStatic
        fun changeDeviceState(
            scaleDeviceBarView: ScaleDeviceBarView,
            pair: Pair<ScaleDeviceBarView.DeviceBarState, Any>?
        ) {
            // The pair holds the new bar state first and a value of any type second; a null pair
            // leaves the bar as it is.
            if (pair != null) {
                scaleDeviceBarView.changeDeviceState(pair.first, pair.second)
            }
        }

        /**--------------------------------目标区域-----------------------------------------**/

        /**
         * 体成分
         */
        @BindingAdapter("setBodyCompositionData")
        @JvmStatic
        fun setBodyCompositionData(
            bodyCompositionView: BodyCompositionView,
            data: List<ControlTargetBean>?
        ) {
            if (data != null) {
                // with() makes the view the receiver, so setData, called on the list, resolves in
                // the view's scope.
                with(bodyCompositionView) { data.setData() }
            }
        }

        /**
         * 目标按钮监听
         */
        @BindingAdapter("setTargetModuleOnClickListener")
        @JvmStatic
        fun setTargetModuleOnClickListener(
            targetProgressModuleView: TargetProgressModuleView,
            targetModuleOnClickListener: TargetProgressModuleView.TargetModuleOnClickListener?
        ) {
            // A null listener is ignored, so the view keeps any listener it already has.
            if (targetModuleOnClickListener != null) {
                targetProgressModuleView.setTargetModuleOnClickListener(targetModuleOnClickListener)
            }
        }

        /**
         * 设置目标类型和数据
         */
        @BindingAdapter("setTargetModuleTypeAndData")
        @JvmStatic
        fun setTargetModuleTypeAndData(
            targetProgressModuleView: TargetProgressModuleView,
            targetModuleBean: TargetModuleBean?
        ) {
            // A null bean leaves the current target type and data on the view unchanged.
            if (targetModuleBean == null) {
                return
            }
            targetProgressModuleView.setCurTypeAndData(targetModuleBean)
        }
        /**--------------------------------轮播区域-----------------------------------------**/

        @BindingAdapter("setScaleMeasureGalleryViewData")
        @JvmStatic
        fun setScaleMeasureGalleryViewData(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            bean: GalleryInitBean?
        ) {
            // A null init bean leaves the gallery's adapter data as it is.
            if (bean == null) {
                return
            }
            scaleMeasureGalleryView.setVpAdapterData(bean)
        }

        @BindingAdapter("setScaleMeasureGalleryViewWeightContent")
        @JvmStatic
        fun setScaleMeasureGalleryViewWeightContent(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            circleContentBean: CircleContentBean?
        ) {
            // Unlike the adapters above, this and the gallery setters below forward null, so the
            // view decides how to show an empty value.
            scaleMeasureGalleryView.setWeightContent(circleContentBean)
        }

        @BindingAdapter("setScaleMeasureGalleryViewState")
        @JvmStatic
        fun setScaleMeasureGalleryViewState(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            connectStatus: ConnectStatus?
        ) {
            scaleMeasureGalleryView.setScaleMeasureState(connectStatus)
        }
        @BindingAdapter("setScaleMeasureGalleryViewRotate")
        @JvmStatic
        fun setScaleMeasureGalleryViewRotate(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            isRotate: Boolean?
        ) {
            // The nullable Boolean is passed as is, so null reaches the view as a third case
            // besides true and false.
            scaleMeasureGalleryView.setScaleMeasureRotate(isRotate)
        }

        @BindingAdapter("setScaleGalleryWeightGoalCircle")
        @JvmStatic
        fun setScaleGalleryWeightGoalCircle(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            circleGoalProgressBean: CircleGoalProgressBean?
        ) {
            // The weight and body fat circles each get their own goal progress bean through
            // separate attributes.
            scaleMeasureGalleryView.setWeightGoalCircleStyle(circleGoalProgressBean)
        }

        @BindingAdapter("setScaleGalleryBodyFatGoalCircle")
        @JvmStatic
        fun setScaleGalleryBodyFatGoalCircle(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            circleGoalProgressBean: CircleGoalProgressBean?
        ) {
            scaleMeasureGalleryView.setBodyFatCircleStyle(circleGoalProgressBean)
        }

        @BindingAdapter("setScaleMeasureGalleryViewBodyFatValue")
        @JvmStatic
        fun setScaleMeasureGalleryViewBodyFatValue(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            value: String?
        ) {
            scaleMeasureGalleryView.setBodyFatValue(value)
        }

        @BindingAdapter("setScaleMeasureGalleryViewBodyFatUnit")
        @JvmStatic
        fun setScaleMeasureGalleryViewBodyFatUnit(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            value: String?
        ) {
            scaleMeasureGalleryView.setBodyFatUnit(value)
        }

        @BindingAdapter("setScaleMeasureGalleryViewBodyFatTime")
        @JvmStatic
        fun setScaleMeasureGalleryViewBodyFatTime(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            value: Pair<String,String>?
        ) {
            // The two strings are passed together as a kotlin.Pair; which one is which is up to
            // setBodyFatTime.
            scaleMeasureGalleryView.setBodyFatTime(value)
        }

        @BindingAdapter("setScaleMeasureGalleryViewListener")
        @JvmStatic
        fun setScaleMeasureGalleryViewListener(
            scaleMeasureGalleryView: ScaleMeasureGalleryView,
            listener: ScaleMeasureGalleryView.MeasureGalleryListener
        ) {
            // Like the device bar listener, this takes a non-null listener and sets it without a
            // check.
            scaleMeasureGalleryView.setMeasureGalleryListener(listener)
        }

}
