/*
 * Shows a mixed list in which each element's runtime type picks its row: a String or a UIText
 * becomes a header and a UIUserAccess becomes a data-bound user row. getItemViewType maps the
 * element to a type constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the element at that position to the holder's type. Clicks on user rows
 * read the element back from the same list by adapter position and pass it to IUserClickListener.
 */
package com.elnobex.control.userCabinetFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemUserBinding
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString
import com.elnobex.control.userCabinetFragment.model.UIUserAccess

/**
 * The caller's list is held by reference, so addAll clears and refills that same list.
 */
class UserListAdapter(
    private val items: ArrayList<Any>,
    val listener: IUserClickListener
) :
    RecyclerView.Adapter<UserListAdapter.BaseViewHolder<*>>() {

    /**
     * Only need to be distinct; each maps one element type to one holder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_USER = 1
        private const val TYPE_HEADER_RES = 2
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class SimpleHeaderViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: String) {
            header.text = item
        }
    }

    /**
     * Listeners are attached once per holder, not on every bind, so they look up the current
     * position when clicked instead of capturing an item.
     */
    inner class UserViewHolder(val binding: ItemUserBinding) :
        BaseViewHolder<UIUserAccess>(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
            binding.itemUCommentBtn.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION occurs while the row is being removed or a layout is pending; the
                // click is ignored then.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The cast holds because only UIUserAccess elements get this holder.
                listener.onCommentClick(items[position] as UIUserAccess, position)
            }
        }

        override fun bind(item: UIUserAccess) {
            binding.listItem = item
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            listener.onUserClick(items[position] as UIUserAccess, position)
        }
    }

    inner class SimpleResourceHeaderViewHolder(itemView: View) : BaseViewHolder<UIText>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: UIText) {
            // The text is resolved with the row's own context at bind time.
            header.text = item.getString(itemView.context)
        }
    }


    /**
     * Both header types inflate the same layout and differ only in how the text is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> SimpleHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_simple_header, parent, false)
            )
            TYPE_HEADER_RES -> SimpleResourceHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_simple_header, parent, false)
            )
            TYPE_USER -> UserViewHolder(
                DataBindingUtil
                    .inflate(LayoutInflater.from(parent.context), R.layout.item_user, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any other element type throws, so callers may pass only these three types; for example
     * ["Pending", user, user] gives 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> TYPE_HEADER
            is UIUserAccess -> TYPE_USER
            is UIText -> TYPE_HEADER_RES
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun addAll(data: ArrayList<Any>) {
        items.clear()
        items.addAll(data)
        // Rebinds every row, because the whole list has been replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast matches because the holder was created from the view type of the element at
        // this same position.
        when (holder) {
            is UserViewHolder -> {
                holder.bind(items[position] as UIUserAccess)
            }
            is SimpleHeaderViewHolder -> {
                holder.bind(items[position] as String)
            }
            is SimpleResourceHeaderViewHolder -> {
                holder.bind(items[position] as UIText)
            }
        }
    }
}
