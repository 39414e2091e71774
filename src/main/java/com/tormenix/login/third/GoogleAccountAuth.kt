/*
 * Google sign-in through the Credential Manager API, plus a check for Google Play services. signin
 * builds a request with a Sign in with Google option for the web client ID, then returns at once.
 * A coroutine on the main dispatcher fetches the credential and reports to the
 * GoogleSignupCallback. Every outcome, successful or not, is logged to both LogUtils and
 * LogManager under "google_signup_log".
 */
package com.tormenix.login.third

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.tormenix.module.logan.LogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GoogleAccountAuth {
    /**
     * Server client ID passed to GetSignInWithGoogleOption.Builder; the returned ID token is
     * issued for this ID.
     */
    private val WEB_CLIENT_ID =
        "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

    fun signin(
        activityContext: Context,
        creditManager: CredentialManager,
        callback: GoogleSignupCallback
    ) {
        val signInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(WEB_CLIENT_ID)
                .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()

        // A new scope is created on each call, so callback methods run on the main thread after
        // signin has already returned.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = creditManager.getCredential(activityContext, request)

                val credential = result.credential
                // Success needs a CustomCredential whose type is the Google ID token type. Any
                // other credential class or type ends in onFailure with a distinct message.
                if (credential is CustomCredential) {
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        var givenName = googleIdTokenCredential.givenName
                        // onSuccess takes a non-null String, so a missing given name is passed on
                        // as "".
                        if (givenName == null) {
                            givenName = ""
                        }
                        val log = "handleSignInResult email:${googleIdTokenCredential.id}, " +
                                "givenName:${givenName}"
                        LogUtils.d(log)
                        LogManager.getInstance()
                            ?.info("google_signup_log", log)
                        callback.onSuccess(
                            googleIdTokenCredential.id,
                            givenName,
                            googleIdTokenCredential.idToken
                        )
                    } else {
                        LogUtils.d("handleSignInResult not TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")
                        LogManager.getInstance()
                            ?.info(
                                "google_signup_log",
                                "handleSignInResult not TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                            )
                        callback.onFailure("Unexpected type of credential")
                    }
                } else {
                    val log = "GoogleSignIn Unexpected type:" + credential.javaClass.simpleName
                    LogUtils.d(log)
                    LogManager.getInstance()
                        ?.info("google_signup_log", log)
                    callback.onFailure("Unexpected type")

                }
            } catch (e: Exception) {
                val log = "GoogleSignIn getCredential error: " + e.message
                LogUtils.d(log)
                LogManager.getInstance()
                    ?.info("google_signup_log", log)
                // Only a cancellation from getCredential maps to onCancel. Any other exception,
                // including one from createFrom, goes to onFailure("Unexpected error").
                if (e is GetCredentialCancellationException) {
                    callback.onCancel()
                } else {
                    callback.onFailure("Unexpected error")
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when availability equals ConnectionResult.SUCCESS. Any other code, or an
     * exception during the check, gives false.
     */
    fun isPlaySupport(context: Context): Boolean {
        var ret = false
        try {
            val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            ret = (code == ConnectionResult.SUCCESS)
            val log = "isPlaySupport, code:" + code + " ,ret:" + ret
            LogManager.getInstance()
                ?.info("google_signup_log", log)
            LogUtils.d(log)
        } catch (e: Exception) {
            val log = "isPlaySupport, error:" + e.message
            LogManager.getInstance()
                ?.info("google_signup_log", log)
            LogUtils.d(log)
        }
        return ret
    }
}
