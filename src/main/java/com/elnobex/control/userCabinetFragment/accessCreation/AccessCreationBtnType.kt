/*
 * Lists the main button's actions on the access screen: hand over ownership, remove access, create
 * access.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

enum class AccessCreationBtnType {
    OWNER,
    REMOVE,
    CREATE
}
