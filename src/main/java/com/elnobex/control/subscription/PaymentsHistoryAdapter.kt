/*
 * Feeds a RecyclerView one data-bound payments-history row per element of the given list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the element at that
 * position to the holder, which sets it on the binding and flushes it at once.
 */
package com.elnobex.control.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemPaymentsHistoryBinding
import com.elnobex.control.model.subscription.UISubPaymentsHistory

/**
 * The list is held by reference, so changes the caller makes to it appear only after a notify call
 * on this adapter.
 */
class PaymentsHistoryAdapter(val items: ArrayList<UISubPaymentsHistory>) :
    RecyclerView.Adapter<PaymentsHistoryAdapter.ItemPaymentHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPaymentHistoryViewHolder {
        val binding: ItemPaymentsHistoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_payments_history, parent, false
            )
        return ItemPaymentHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemPaymentHistoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemPaymentHistoryViewHolder(val binding: ItemPaymentsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UISubPaymentsHistory) {
            binding.item = item
            // Runs the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
