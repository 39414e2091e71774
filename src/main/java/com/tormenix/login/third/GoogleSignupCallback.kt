/*
 * Receives the outcome of GoogleAccountAuth.signin: success, failure or cancel.
 */
package com.tormenix.login.third

interface GoogleSignupCallback {
    fun onSuccess(account: String, givenName: String, idToken: String)

    fun onFailure(error: String)

    fun onCancel()
}
