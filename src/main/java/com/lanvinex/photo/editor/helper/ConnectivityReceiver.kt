/*
 * Reports whether the active network is connected, and treats having no active network as
 * disconnected.
 */
package com.lanvinex.photo.editor.helper

import android.content.Context
import android.net.ConnectivityManager
import com.lanvinex.photo.editor.App

object ConnectivityReceiver {
    fun isConnected() = (App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.isConnected == true
}
