/*
 * Declares StickerView, a class with no members of its own.
 */
package com.lanvinex.photo.editor.stickerview

class StickerView
