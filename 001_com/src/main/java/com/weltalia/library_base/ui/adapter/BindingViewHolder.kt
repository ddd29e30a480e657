/*
 * Wraps any ViewBinding in a RecyclerView holder rooted at its view.
 */
package com.weltalia.library_base.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
