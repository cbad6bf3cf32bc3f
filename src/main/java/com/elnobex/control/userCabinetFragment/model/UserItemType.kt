/*
 * Lists the kinds of row that the list item models are tagged with.
 */
package com.elnobex.control.userCabinetFragment.model

enum class UserItemType {

    HELLO,
    SUPPORT,
    ABOUT,
    INVITE,
    TABS,
    PLACE_ACCESS,
    VRF_ASSIGN,
    BUILDING_EDITING,
    FEEDBACK

}
