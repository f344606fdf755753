/*
 * Creates the shared AdsClass, which starts loading an interstitial, then opens ActivityPreview
 * and finishes so Back does not return here.
 */
package com.lanvinex.photo.editor.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lanvinex.photo.editor.helper.AdsClass

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adsClass = AdsClass(applicationContext)
        startActivity(Intent(this, ActivityPreview::class.java))
        finish()
    }

    companion object {
        /**
         * Stays null until a SplashActivity has been created.
         */
        var adsClass: AdsClass? = null
    }
}
