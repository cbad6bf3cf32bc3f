/*
 * Backs the cabinet RecyclerView with one mutable list of mixed row objects. getItemViewType maps
 * each row's class to one of three view types, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder casts the row to the holder's type. Most click
 * handlers are set once per holder and read the row at the holder's current position, so they stay
 * correct after removeRequestById shifts rows. Every action goes to the ICabinetInterface passed
 * in.
 */
package com.elnobex.control.userCabinetFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemUserHeaderBinding
import com.elnobex.control.databinding.ItemUserHelloBinding
import com.elnobex.control.databinding.ItemUserInviteBinding
import com.elnobex.control.model.UIUser
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.elnobex.control.userCabinetFragment.model.UIUserInvite
import com.elnobex.control.userCabinetFragment.model.UserItemType
import com.elnobex.control.utils.BaseViewHolder

/**
 * The cabinet list: the user row (UIUser), the menu rows (UIHeader) and one row per access
 * request (UIUserInvite), as AppUserStorage.getUserData() orders them.
 */
class UserCabinetAdapter(
    private val items: ArrayList<Any>,
    private val listener: ICabinetInterface,
    private val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        /**
         * These types link getItemViewType to onCreateViewHolder; a row of any other class throws
         * in getItemViewType.
         */
        private const val TYPE_USER = 0
        private const val TYPE_MENU = 1
        private const val TYPE_INVITE = 2
    }

    /** Replaces the rows; a copy is taken first, so the adapter's own list may be passed. */
    fun addAll(data: ArrayList<Any>) {
        val copy = ArrayList(data)
        items.clear()
        items.addAll(copy)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /** Drops the row of an accepted or rejected request; an unknown id changes nothing. */
    fun removeRequestById(requestId: Long) {
        // If two rows share the id, only the first is removed.
        val index = items.indexOfFirst { it is UIUserInvite && it.requestId == requestId }
        if (index >= 0) {
            items.removeAt(index)
            // Only that row animates out, and the rows after it move up one position.
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIUser -> TYPE_USER
            is UIHeader -> TYPE_MENU
            is UIUserInvite -> TYPE_INVITE
            else -> throw IllegalArgumentException("Invalid type of data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_USER -> UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_user_header, parent, false))
            TYPE_MENU -> MenuViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_user_hello, parent, false))
            TYPE_INVITE -> InviteViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_user_invite, parent, false))
            else -> throw IllegalArgumentException("Invalid type of data")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is UserViewHolder -> holder.bind(items[position] as UIUser)
            is MenuViewHolder -> holder.bind(items[position] as UIHeader)
            is InviteViewHolder -> holder.bind(items[position] as UIUserInvite)
        }
    }

    inner class UserViewHolder(val binding: ItemUserHeaderBinding) : BaseViewHolder<UIUser>(binding.root) {
        init {
            itemView.setOnClickListener { listener.onUserHelloClickAction(absoluteAdapterPosition) }
        }

        override fun bind(item: UIUser) {
            // A user without a name is shown by the phone or e-mail the account was opened with.
            val identifier = item.phone ?: item.email ?: AppUserStorage.identifier
            // Example: with no fio and a phone, the title shows the phone and the subtitle shows
            // the personal-data string; with a fio, the title is the name and the subtitle is the
            // phone or e-mail.
            binding.title.text = if (item.fio.isNullOrEmpty()) identifier else item.fio
            binding.description.text = if (item.fio.isNullOrEmpty()) context.getString(R.string.Личные_данные) else identifier
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class MenuViewHolder(val binding: ItemUserHelloBinding) : BaseViewHolder<UIHeader>(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION means the row is being removed or not yet laid out, so the click is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The row is read from the list at click time, so the current item decides; types
                // not listed here do nothing.
                when ((items[position] as UIHeader).type) {
                    UserItemType.FEEDBACK -> listener.onUserFeedbackClickAction(position)
                    UserItemType.SUPPORT -> listener.onSupportClickAction(position)
                    UserItemType.ABOUT -> listener.onUserAboutClickAction(position)
                    UserItemType.VRF_ASSIGN -> listener.onVRFAssignClickListener()
                    else -> {}
                }
            }
        }

        override fun bind(item: UIHeader) {
            binding.itemUHelloDescription.visibility =
                if (item.subTitle.get().isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.listItem = item
            binding.executePendingBindings()
        }
    }

    inner class InviteViewHolder(val binding: ItemUserInviteBinding) : BaseViewHolder<UIUserInvite>(binding.root) {
        init {
            binding.itemUInviteAcceptBtn.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onRequestAcceptAction(items[position] as UIUserInvite, true, position)
            }
            binding.itemUserInviteIconDelete.setOnClickListener {
                // Closed before the position check, so even a click on a stale row shuts the swipe
                // layout.
                binding.itemInviteSwipeLayout.close()
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Uses the same callback as the accept button, with false instead of true.
                listener.onRequestAcceptAction(items[position] as UIUserInvite, false, position)
            }
        }

        override fun bind(item: UIUserInvite) {
            // A recycled holder may still be swiped open, so each bind closes it.
            binding.itemInviteSwipeLayout.close()
            // The invite is shown as a UIHeader: the user name is the title, the description is
            // formatted with the building title, the type is PLACE_ACCESS, and the invite itself
            // is carried along.
            binding.listItem = UIHeader(
                item.userName,
                context.getString(R.string.Предоставлен_доступ_к_объектам_, item.buildingTitle),
                0,
                UserItemType.PLACE_ACCESS,
                item
            )
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
