/*
 * Pairs two statistics tiles in one row, where the second tile is optional.
 */
package com.elnobex.control.model.climateOnline

import android.view.View

import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.climateOnline.StatisticsItem

class UICOStatisticsRow(
        v1: StatisticsItem,
        v2: StatisticsItem?
) {

    var v1: UICOStatistic
    var v2: UICOStatistic?
    val v2Visibility = ObservableInt(View.GONE)

    init {
        this.v1 = UICOStatistic(v1)
        // A missing second item still gets an empty tile, so v2 is non-null after construction,
        // and that tile is hidden with GONE.
        if (v2 == null) {
            this.v2 = UICOStatistic()
            v2Visibility.set(View.GONE)
        } else {
            v2Visibility.set(View.VISIBLE)
            this.v2 = UICOStatistic(v2)
        }
    }

}
