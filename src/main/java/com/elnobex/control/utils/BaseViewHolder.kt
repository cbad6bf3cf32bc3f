/*
 * RecyclerView holder base whose subclasses fill their item view from a single item of type T in
 * bind.
 */
package com.elnobex.control.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T> (itemView:View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind (item: T)
}
