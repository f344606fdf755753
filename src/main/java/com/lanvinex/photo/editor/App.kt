/*
 * Application subclass that exposes its own instance through a companion.
 */
package com.lanvinex.photo.editor

import android.app.Application

class App : Application() {
    init {
        instance = this
    }

    companion object {
        lateinit var instance: App
    }
}
