/*
 * Holds process-wide state shared between screens: bitmaps, the share file path and frame IDs.
 */
package com.lanvinex.photo.editor.helper

import android.content.Context
import android.graphics.Bitmap
import com.lanvinex.photo.editor.R

object Glob {
    var myBitmapEdit: Bitmap? = null
    var finalsaveBitmap: Bitmap? = null
    var imageIDs = intArrayOf()
    val Edit_Folder_name = "PhotoFrame"
    var shareuri = ""
    var photo_name = ""

    /**
     * imageIDs stays empty until this fills it with three frame drawables.
     */
    fun FrameList(context: Context) {
        imageIDs = intArrayOf(R.drawable.frame1, R.drawable.frame2, R.drawable.frame3)
    }
}
