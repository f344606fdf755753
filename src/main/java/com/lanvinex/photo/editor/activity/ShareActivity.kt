/*
 * Displays Glob.finalsaveBitmap and immediately opens a chooser to send the file at Glob.shareuri
 * as a PNG, exposed through a FileProvider content URI.
 */
package com.lanvinex.photo.editor.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import com.lanvinex.photo.editor.helper.Glob
import java.io.File

class ShareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply { setImageBitmap(Glob.finalsaveBitmap) })
        // FileProvider throws if this path lies outside the roots configured for the
        // "$packageName.provider" authority.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(Glob.shareuri))
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets whichever app is picked open the content URI.
        startActivity(Intent.createChooser(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
    }
}
