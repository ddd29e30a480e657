/*
 * Lists GameMode entries as ItemGamepadModeBinding rows and passes the tapped mode to click.
 * Submitted lists are diffed by id and then by equality, and each bound row gets its mode through
 * the binding's gamepad variable.
 */
package com.weltalia.module_app.ui.device.adapter

import model.GameMode
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_app.databinding.ItemGamepadModeBinding

class GamePadAdapter(
    val click: (item: GameMode) -> Unit = { _ -> }
) : ListAdapter<GameMode, BindingViewHolder>(object : DiffUtil.ItemCallback<GameMode>() {
    override fun areItemsTheSame(oldItem: GameMode, newItem: GameMode): Boolean {
        // A mode keeps its row while its id is unchanged; a change in any other field only rebinds
        // it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GameMode, newItem: GameMode): Boolean {
        return oldItem == newItem
    }
}) {

    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemGamepadModeBinding
        binding.gamepad = item
        // Replaced on every bind since holders are reused, so the click reports the mode this row
        // now shows.
        binding.root.setOnClickListener { click(item) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val binding =
            ItemGamepadModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }
}
