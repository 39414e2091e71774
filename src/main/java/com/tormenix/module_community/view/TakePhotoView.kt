/*
 * A FrameLayout that runs a two-step photo flow, showing one full-size page at a time: a capture
 * page, then a preview of the captured bitmap. Every state change goes through routeState, which
 * records the state, reports it to the attached TakePhotoProxy and builds the matching page. The
 * capture and preview pages switch between each other directly; close, cancel and next are passed
 * on to the proxy.
 */
package com.tormenix.module_community.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class TakePhotoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        var splashOn = false
        var facingFront = false
    }

    private var currentView: View? = null

    sealed class TakeState {
        object TakePreview : TakeState()

        data class PhotoPreview(val bitmap: Bitmap) : TakeState()
    }

    private var currentState: TakeState = TakeState.TakePreview

    init {
        routeState(TakeState.TakePreview)
    }

    /**
     * The proxy gets the current state and a hook that posts state changes to the UI thread, so
     * outside code can switch pages from any thread.
     */
    fun setTakeProxy(takePhotoProxy: TakePhotoProxy?) {
        this.takePhotoProxy = takePhotoProxy
        this.takePhotoProxy?.takeState = currentState
        this.takePhotoProxy?.routeState = {
            post { routeState(it) }
        }
    }

    /**
     * This first runs from init, before takePhotoProxy is assigned, so no proxy calls happen then.
     */
    private fun routeState(takeState: TakeState) {
        // Clears any children while no page has been recorded as current yet.
        if (currentView == null)
            removeAllViews()
        currentState = takeState
        this.takePhotoProxy?.takeState = takeState
        takePhotoProxy?.stateChange(currentState)
        if (takeState is TakeState.TakePreview) {
            val view = TakeSinglePhotoViewGroup(context).apply {
                takePhotoCallBack = object : TakeSinglePhotoViewGroup.TakePhotoCallBack {
                    override fun close() {
                        takePhotoProxy?.close()
                    }

                    override fun cancel() {
                        takePhotoProxy?.cancel()
                    }

                    override fun sure(bitmap: Bitmap) {
                        routeState(TakeState.PhotoPreview(bitmap))
                    }
                }
            }
            // Remove the previous page only after the new one has had time to show
            view.postDelayed({
                removeView(currentView)
                currentView = view
            }, 150)
            // The new page is added at once, above the old one, which is removed 150 ms later.
            addView(view, LayoutParams(-1, -1))
        } else if (takeState is TakeState.PhotoPreview) {
            val view = TakePhotoPreviewViewGroup(context).apply {
                setCallback(object : TakePhotoPreviewViewGroup.TakePhotoPreviewCallback {
                    override fun cancel() {
                        routeState(TakeState.TakePreview)
                    }

                    override fun next(path: String) {
                        takePhotoProxy?.next(path)
                    }

                })
                setPreviewImgPath(takeState.bitmap)
            }
            view.postDelayed({
                removeView(currentView)
                currentView = view
            }, 150)
            addView(view, LayoutParams(-1, -1))
        }
    }

    private var takePhotoProxy: TakePhotoProxy? = null


    abstract class TakePhotoProxy {
        /**
         * Does nothing until setTakeProxy replaces it.
         */
        var routeState: ((TakeState) -> Unit) = {

        }
        var takeState: TakeState? = null
            set(value) {
                field = value
            }

        abstract fun next(path: String)
        abstract fun cancel()
        abstract fun close()
        abstract fun stateChange(takeState: TakeState)


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the proxy so later page callbacks no longer reach it.
        takePhotoProxy = null
    }
}
