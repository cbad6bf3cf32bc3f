/*
 * True only when tarificationInfo exists and its type is V2.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.tarification.TarificationTypeEnum

val JDevice.tarificationV2Supported: Boolean
    get() = tarificationInfo?.tarificationType == TarificationTypeEnum.V2
