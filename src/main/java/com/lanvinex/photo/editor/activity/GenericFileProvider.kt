/*
 * Subclasses FileProvider with no changes, so all of its behaviour comes from FileProvider.
 */
package com.lanvinex.photo.editor.activity

import android.support.v4.content.FileProvider

class GenericFileProvider : FileProvider()
