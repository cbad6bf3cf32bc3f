/*
 * Lists three fixed company values; no data or behaviour is attached.
 */
package com.elnobex.control.rest.model

enum class CompanyEnum {
    ELNOBEX,
    MTS,
    LOL
}
