/*
 * Links a conditioner placement type to the result of creating a cloud contract.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.utils.metrica.enums.YMConditionerPlacementType

data class YMCloudContractCreationResultEvent(
    val placementType: YMConditionerPlacementType,
    val contractCreationResult: YMBaseHTTPResult
)
