/*
 * Shows a list of Bitmaps in a RecyclerView, each bound to an ItemCropBinding row, and passes the
 * tapped bitmap to click.
 */
package com.weltalia.module_recordscreen.ui

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_recordscreen.databinding.ItemCropBinding

class CropAdapter(private val click: (Bitmap) -> Unit) :
    ListAdapter<Bitmap, BindingViewHolder>(object : DiffUtil.ItemCallback<Bitmap>() {
        /**
         * Returning false for every pair makes DiffUtil treat each submitted list as wholly new,
         * so every row is removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            return false
        }
    }) {
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemCropBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(binding)
        // The position is read at click time, so a recycled holder reports its current item;
        // NO_POSITION means the row is being removed and is skipped.
        binding.root.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                click(getItem(pos))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as ItemCropBinding).bitmap = getItem(position)
    }
}
