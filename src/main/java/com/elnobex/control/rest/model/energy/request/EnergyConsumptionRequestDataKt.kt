/*
 * forPeriod is true only when start and end are both set; periodForUI formats them.
 */
package com.elnobex.control.rest.model.energy.request

val EnergyConsumptionRequestData.forPeriod: Boolean
    get() = this.start != null && this.end != null


val EnergyConsumptionRequestData.periodForUI: String?
    get() = this.formatPeriod(this.start,this.end)
