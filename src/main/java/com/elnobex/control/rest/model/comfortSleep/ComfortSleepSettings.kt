/*
 * Holds the sleep time and temperature bounds, the target index and the preset start, middle and
 * end points; isValid checks the whole set and returns false at the first rule that fails.
 */
package com.elnobex.control.rest.model.comfortSleep

data class ComfortSleepSettings(
        val sleepTimeRange: List<Int>?,
        val targetTempRange: List<Int>?,
        val tempCount: Int?,
        val targetTempIndex: Int?,
        val defaultSleepTime: Int?,
        val startPoints: ArrayList<CSPoint>?,
        val middlePoints: ArrayList<CSPoint>?,
        val endPoints: ArrayList<CSPoint>?,

        ) {
    fun isValid(): Boolean {
        // Both ranges must be [low, high] pairs with high at least low, and the target index must
        // be from 0 up to tempCount minus one, so tempCount 5 allows indices 0 to 4.
        if (sleepTimeRange != null
                && sleepTimeRange.size == 2
                && sleepTimeRange[1] >= sleepTimeRange[0]


                && targetTempRange != null
                && targetTempRange.size == 2
                && targetTempRange[1] >= targetTempRange[0]


                && tempCount != null && targetTempIndex != null && tempCount > targetTempIndex


                && tempCount >= 0 && targetTempIndex >= 0) {
            if (defaultSleepTime == null) return false
            // The default time must lie inside the sleep range, bounds included: with range [360,
            // 720], 360 and 720 pass but 721 fails.
            if (defaultSleepTime < sleepTimeRange[0] || defaultSleepTime > sleepTimeRange[1]) return false

            // The start and end lists need at least one point each, while the middle list only has
            // to be present and may be empty.
            if (startPoints == null || startPoints.isEmpty()) return false
            if (middlePoints == null) return false
            if (endPoints == null || endPoints.isEmpty()) return false

            // The last end point must land exactly on the upper sleep time bound
            val time = endPoints.last().time
            val timeRageLast = sleepTimeRange[1]
            // With range [360, 720], a last end point at time 700 fails.
            if (time == null || time != timeRageLast) return false
        } else return false

        return true
    }
}
