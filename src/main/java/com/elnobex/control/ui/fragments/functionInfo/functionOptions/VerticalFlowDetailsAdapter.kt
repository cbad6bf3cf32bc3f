/*
 * Shows a list of selectable items in a RecyclerView and lets a click make one item the selection.
 * Each row is inflated with data binding, and its SelectViewHolder binds the item and handles
 * clicks. Selection state is kept on the items themselves, and the listener is told about each new
 * selection.
 */
package com.elnobex.control.ui.fragments.functionInfo.functionOptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemSelectableItemBinding
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.BaseViewHolder

class VerticalFlowDetailsAdapter (val items: ArrayList<UISelectableItem>,
                                  val listener: SomeItemClickListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The list passed to the constructor is cleared and refilled in place, not replaced, and then
     * every row is rebound.
     */
    fun addAll(mItems: ArrayList<UISelectableItem>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ItemSelectableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_selectable_item,
            parent,
            false
        )
        return SelectViewHolder(binding)
    }

    inner class SelectViewHolder(val binding: ItemSelectableItemBinding) : BaseViewHolder<UISelectableItem>(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: UISelectableItem) {
            binding.item = item
            // Applies the binding immediately instead of on the next frame.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            // The position can be invalid, for example -1 while the holder is detached or pending.
            // In that case getOrNull returns null and the click is ignored.
            val item = items.getOrNull(absoluteAdapterPosition) ?: return
            // A click on the already selected item changes nothing and does not call the listener.
            if (item.selected.get())
                return
            // Every item is cleared first, so after the click only the clicked item is selected,
            // even if the data held several.
            items.forEach {
                it.deSelect()
            }
            item.select()
            listener.onItemClick(item, absoluteAdapterPosition)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // onCreateViewHolder only creates SelectViewHolder. This check narrows the wildcard type
        // so bind can take a UISelectableItem.
        if (holder is SelectViewHolder) {
            holder.bind(item)
        }
    }
}
