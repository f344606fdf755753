/*
 * Feeds a RecyclerView one ImageView per drawable resource ID and reports taps to an
 * ItemClickListener by position. Views are built in code, without inflating a layout, and each
 * bind replaces both the image and the click handler.
 */
package com.lanvinex.photo.editor.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView

class FrameSelectAdapter(private val context: Context, private val imageIDs: IntArray) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setClickListener must run before any item is tapped, or this lateinit read throws.
     */
    private lateinit var clickListener: ItemClickListener

    fun setClickListener(itemClickListener: ItemClickListener) {
        clickListener = itemClickListener
    }

    override fun getItemCount() = imageIDs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(ImageView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageResource(imageIDs[position])
        // The position passed is an index into imageIDs.
        holder.itemView.setOnClickListener { clickListener.onFrameItemClick(position) }
    }

    interface ItemClickListener {
        fun onFrameItemClick(position: Int)
    }
}
