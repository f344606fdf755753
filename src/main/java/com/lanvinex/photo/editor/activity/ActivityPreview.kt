/*
 * Shows the shared edited photo under a selectable overlay frame, lets the user mirror that frame,
 * and saves the composed layout as a PNG. Glob.FrameList runs before the horizontal frame list is
 * built from Glob.imageIDs. Tapping a frame calls back onFrameItemClick, which sets the overlay
 * and caches its decoded bitmap for flipping. Saving snapshots rl_save, writes it under
 * Glob.Edit_Folder_name on external storage, records path, name and bitmap in Glob, then opens
 * ShareActivity and finishes.
 */
package com.lanvinex.photo.editor.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.lanvinex.photo.editor.R
import com.lanvinex.photo.editor.adapter.FrameSelectAdapter
import com.lanvinex.photo.editor.helper.ConnectivityReceiver
import com.lanvinex.photo.editor.helper.Glob
import com.lanvinex.photo.editor.stickerview.StickerView

import kotlinx.android.synthetic.main.activity_preview.*

import java.io.File
import java.io.FileOutputStream

class ActivityPreview : AppCompatActivity(), FrameSelectAdapter.ItemClickListener {
    /**
     * A value of 1 means iv_tie shows the mirrored frame; it is reset to 0 whenever a new frame is
     * chosen.
     */
    internal var count = 0
    internal lateinit var stickerView: StickerView
    private lateinit var frameSelectAdapter: FrameSelectAdapter
    private var mCurrentView: StickerView? = null
    private var frameBitmap: Bitmap? = null
    var icon: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)

        // The edited image comes from shared state; if it is null the layout's default image
        // stays.
        if (Glob.myBitmapEdit != null) {
            iv_effect2.setImageBitmap(Glob.myBitmapEdit)
        }

        Glob.FrameList(this@ActivityPreview)
        setBottomFrameOnSelect()
        // The banner is loaded only when connected; otherwise it is set to GONE so it takes no
        // layout space.
        if (ConnectivityReceiver.isConnected()) {
            adView.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder()
                .addTestDevice("CFC86F099C7E83F963642E11D6105C02")
                .build()
            adView.loadAd(adRequest)
        } else {
            adView.visibility = View.GONE
        }
        if (SplashActivity.adsClass != null) {
            SplashActivity.adsClass?.showInterstitial()
        }


        lly_save.setOnClickListener {
            loadSave()
        }


        // Toggles between the mirrored and the original frame image
        lly_flip.setOnClickListener {
            // count only moves between 0 and 1. Each flip mirrors the unflipped frameBitmap,
            // so repeated taps alternate and never stack mirrors.
            if (count == 0) {
                // With no frame picked yet, frameBitmap is null, so the tap returns early and
                // count stays 0.
                iv_tie.setImageBitmap(flipHorizontally(frameBitmap ?: return@setOnClickListener))
                count++
            } else {
                iv_tie.setImageBitmap(frameBitmap)
                count--
            }
        }

    }

    private fun setBottomFrameOnSelect() {
        val layoutManager = LinearLayoutManager(applicationContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_frame.setLayoutManager(layoutManager)

        setFrameAdapter()
        rv_frame.adapter = frameSelectAdapter

    }

    override fun onFrameItemClick(position: Int) {
        setImageFrame(position)
    }

    private fun setImageFrame(frame_pos: Int) {

        // The adapter position indexes the same Glob.imageIDs list the adapter was built from.
        iv_tie.setImageResource(Glob.imageIDs[frame_pos])
        icon = BitmapFactory.decodeResource(resources, Glob.imageIDs[frame_pos])
        // frameBitmap is assigned only here, so a frame must be picked before flipping.
        frameBitmap=icon!!
        // Resetting the count means the next flip mirrors the newly chosen frame.
        count = 0

    }


    fun flipHorizontally(originalImage:Bitmap):Bitmap {
        val width = originalImage.width
        val height = originalImage.height
        val matrix = Matrix()
        // A scale of -1 on x mirrors the image around its vertical axis, and the result keeps the
        // source width and height.
        matrix.preScale(-1f, 1f)
        val flippedBitmap = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, true)
        return flippedBitmap
    }


    private fun setFrameAdapter() {

        frameSelectAdapter = FrameSelectAdapter(this, Glob.imageIDs)
        frameSelectAdapter.setClickListener(this)


    }

    private fun loadSave() {
        var path = Environment.getExternalStorageDirectory().path
        path += "/" + Glob.Edit_Folder_name
        rl_save.isDrawingCacheEnabled = true
        // The cache is copied before it is disabled, because disabling releases the cached bitmap.
        val myBitmap = Bitmap.createBitmap(rl_save.drawingCache)
        rl_save.isDrawingCacheEnabled = false
        val myDir = File(path)
        myDir.mkdirs()
        // The millisecond timestamp gives each save a distinct file name.
        val name = System.currentTimeMillis().toString() + ".png"
        val file = File(path, name)
        // These Glob fields are set before writing, so they name the file even if the write fails.
        Glob.shareuri = file.toString()
        Glob.photo_name = name
        try {
            FileOutputStream(file).use { out ->
                myBitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }

            // The handoff runs only after a successful write; on an exception the screen stays
            // open and the error is only printed.
            Glob.finalsaveBitmap= myBitmap
            startActivity(Intent(this@ActivityPreview, ShareActivity::class.java))
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
