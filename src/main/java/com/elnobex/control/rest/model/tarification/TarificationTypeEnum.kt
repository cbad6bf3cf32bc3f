/*
 * Lists the two tarification types, V1 and V2.
 */
package com.elnobex.control.rest.model.tarification

enum class TarificationTypeEnum {
    V1,
    V2;
}
