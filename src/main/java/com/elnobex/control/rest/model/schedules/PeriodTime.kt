/*
 * Pairs an id and integer start with the ScheduleAction it triggers.
 */
package com.elnobex.control.rest.model.schedules

data class PeriodTime(public val id: Long,
                        public val start: Int,
                        public val action: ScheduleAction)
