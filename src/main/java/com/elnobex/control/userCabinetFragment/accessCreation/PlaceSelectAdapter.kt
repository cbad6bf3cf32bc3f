/*
 * Shows a checkable list of places and lets the user toggle access to each one. Each row is bound
 * from a PlaceAccessInfo in the shared list. Tapping a row flips that item's access flag and its
 * check box. It also adds or removes the place id in AppUserStorage.accessRequest.places and then
 * notifies the listener. Because the list items are changed in place, a later rebind shows the
 * toggled state.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.rest.model.PlaceAccessInfo

class PlaceSelectAdapter(
    private val items: ArrayList<PlaceAccessInfo>,
    val listener: IPlaceSelected
) :
    RecyclerView.Adapter<PlaceSelectAdapter.PlaceSelectViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceSelectViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view: View = inflater.inflate(R.layout.item_place_select, parent, false)
        return PlaceSelectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PlaceSelectViewHolder, position: Int) {
        val data: PlaceAccessInfo = items[position]
        holder.bind(data)
    }

    inner class PlaceSelectViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val checkBox: CheckBox = itemView.findViewById(R.id.item_place_select_check_box)
        val title: TextView = itemView.findViewById(R.id.item_place_select_title)


        init {
            // The whole row handles the tap, not only the check box, so a tap anywhere on the row
            // toggles the place.
            itemView.setOnClickListener(this)
        }

        fun bind(item: PlaceAccessInfo) {
            checkBox.isChecked = item.access
            title.text = item.title
        }

        override fun onClick(v: View?) {
            // The item is looked up by its current adapter position. The check box is set directly
            // rather than by notifying the adapter, so the row is not rebound.
            val info = items[absoluteAdapterPosition]
            if (info.access) {
                checkBox.setChecked(false)
                info.access = false
                AppUserStorage.accessRequest.places.remove(info.id)
            } else {
                checkBox.setChecked(true)
                info.access = true
                AppUserStorage.accessRequest.places.add(info.id)
            }
            listener.checkPlace(info)
        }
    }
}
