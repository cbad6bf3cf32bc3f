/*
 * Supplies a two-page pager where page 0 shows DeviceControlFragment and page 1 shows
 * DeviceCommandControlFragment, both created from the same serial and place id.
 */
package com.elnobex.control.deviceControl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elnobex.control.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, while
 * other pages stay started.
 */
class DeviceControlViewPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    val serial: String,
    private val placeId: Long
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount() = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.Пульт_управления)
            1 -> context.getString(R.string.Быстрые_команды)
            else -> "JORA"
        }
    }

    /**
     * Any position other than 0 or 1 falls back to the command fragment, the same as page 1.
     */
    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> DeviceControlFragment.newInstance(serial, placeId)
            1 -> DeviceCommandControlFragment.newInstance(serial, placeId)
            else -> DeviceCommandControlFragment.newInstance(serial, placeId)
        }
    }
}
