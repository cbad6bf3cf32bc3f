/*
 * EventBus message with an untyped list, posted by GroupCreationViewModel after a group is created
 * or edited.
 */
package com.elnobex.control.groupAndPlacesFragment

class UIGroupCreationEvent(val data: ArrayList<Any>)
