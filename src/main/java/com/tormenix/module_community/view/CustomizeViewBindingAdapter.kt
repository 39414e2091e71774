/*
 * Data binding adapters, made static with @JvmStatic so generated binding code can call them, that
 * pass a custom XML attribute value to a setter or property of a community view without checking
 * or changing it.
 */
package com.tormenix.module_community.view

import androidx.databinding.BindingAdapter
import com.tormenix.module_community.viewmodel.PostPrivacyScope

object CustomizeViewBindingAdapter {

    @BindingAdapter("setTakePhotoProxy")
    @JvmStatic
    fun setTakePhotoProxy(
        takePhotoView: TakePhotoView,
        takePhotoProxy: TakePhotoView.TakePhotoProxy?
    ) {
        // A null proxy from the binding is passed on as it is.
        takePhotoView.setTakeProxy(takePhotoProxy)
    }

    @BindingAdapter("setPrivacyScopeState")
    @JvmStatic
    fun setPrivacyScopeState(
        postPrivacyScopeView: PostPrivacyScopeView,
        state:Int?
    ) {
        postPrivacyScopeView.setPrivacyScopeState(state)
    }

    @BindingAdapter("setPostPrivacyScopeState")
    @JvmStatic
    fun setPostPrivacyScopeState(
        setPostPrivacyScopeView: SetPostPrivacyScopeView,
        postPrivacyScope: PostPrivacyScope
    ) {
        // Unlike the other adapters, the scope parameter is non-null, and the second argument is
        // always false when the value comes through binding.
        setPostPrivacyScopeView.setPostPrivacyScope(postPrivacyScope, false)
    }

    @BindingAdapter("setPostPrivacyScopeCallback")
    @JvmStatic
    fun setPostPrivacyScopeCallback(
        setPostPrivacyScopeView: SetPostPrivacyScopeView,
        setPostPrivacyScopeCallback: SetPostPrivacyScopeView.SetPostPrivacyScopeCallback?
    ) {
        // A null callback from the binding sets the property to null.
        setPostPrivacyScopeView.setPostPrivacyScopeCallback = setPostPrivacyScopeCallback
    }
}
