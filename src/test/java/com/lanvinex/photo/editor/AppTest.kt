/*
 * Runs the main flow under Robolectric. It launches the splash screen and follows its intent into
 * ActivityPreview, then selects and flips a frame. Finally it saves and shares the result and
 * reopens the preview with no network.
 */
package com.lanvinex.photo.editor

import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.net.*
import com.lanvinex.photo.editor.activity.*
import com.lanvinex.photo.editor.helper.Glob
import kotlinx.android.synthetic.main.activity_preview.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun jobs() {
        Glob.myBitmapEdit = Bitmap.createBitmap(intArrayOf(Color.BLUE), 1, 1, Bitmap.Config.ARGB_8888)
        // Builds the preview from the intent SplashActivity actually started.
        val p = buildActivity(ActivityPreview::class.java, shadowOf(setupActivity(SplashActivity::class.java)).nextStartedActivity).setup().get()
        assertFalse(SplashActivity.adsClass!!.interstitialAd.isLoaded)
        assertTrue(p.adView.isShown)
        // Three children match the three frames listed by Glob.FrameList.
        assertEquals(3, p.rv_frame.childCount)
        p.lly_flip.performClick()
        p.rv_frame.getChildAt(1).performClick()
        p.lly_flip.performClick()
        // After flip, select and flip again, the top-left pixel is expected to be fully
        // transparent.
        assertEquals(0, (p.iv_tie.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        p.lly_flip.performClick()

        p.lly_save.performClick()
        val share = buildActivity(ShareActivity::class.java, shadowOf(p).nextStartedActivity).setup().get()
        // The chooser wraps the send intent in EXTRA_INTENT, and its stream URI is read back
        // through the content resolver.
        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val saved = BitmapFactory.decodeStream(share.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!))
        assertEquals(Color.rgb(67, 160, 71), saved.getPixel(0, 0))
        assertEquals(Color.BLUE, saved.getPixel(saved.width / 2, saved.height / 2))

        // Without an active network, ConnectivityReceiver.isConnected is false, so a fresh preview
        // should hide its ad.
        shadowOf(p.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(setupActivity(ActivityPreview::class.java).adView.isShown)
    }
}
