/*
 * Feeds a RecyclerView with every time zone ID the JVM reports, one row per ID, and reports row
 * clicks to the listener passed in. Each row shows the zone's short standard-time name in
 * parentheses, followed by the ID. On a click the holder writes the ID and the position onto the
 * clicked view before forwarding it, so the listener reads both from the view's tags.
 */
package com.elnobex.control.objectsFragment.objectCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R

import java.util.TimeZone

class TimeZoneAdapter(val listener: View.OnClickListener) :
    RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>() {

    /**
     * Filled once at construction and not changed anywhere in this class, so a position keeps
     * pointing at the same zone ID.
     */
    val items = ArrayList<String>()

    init {
        items.apply {
            clear()
            TimeZone.getAvailableIDs().toList().also {
                addAll(it)
            }
        }
    }


    inner class TimeZoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val line: TextView

        init {
            line = itemView.findViewById(R.id.item_simple_line)
            itemView.setOnClickListener(this)
        }

        fun bind(zoneId: String) {
            val tz = TimeZone.getTimeZone(zoneId)
            // Passing false asks for the standard-time name rather than the daylight one, whatever
            // the current date.
            line.text = "(${tz.getDisplayName(false, TimeZone.SHORT)}) $zoneId"
        }


        override fun onClick(v: View) {
            // The ID goes in the plain tag and the position in the R.id.position keyed tag, so the
            // outer listener can read both from the one view it receives.
            v.tag = items[adapterPosition]
            v.setTag(R.id.position, adapterPosition)
            listener.onClick(v)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TimeZoneViewHolder(layoutInflater.inflate(R.layout.item_simple_string, parent, false))
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
