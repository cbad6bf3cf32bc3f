/*
 * Pairs each trend direction with a drawable and colour resource: UP red, DOWN green.
 */
package com.elnobex.control.rest.model.energy

import com.elnobex.control.R

enum class EnergyStatsType(val icon: Int, val textColor: Int) {
    UP(R.drawable.ic_triangle_red_up, R.color.red),
    DOWN(R.drawable.ic_triangle_green_down, R.color.green)
}
