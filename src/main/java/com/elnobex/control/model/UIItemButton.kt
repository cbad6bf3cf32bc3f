/*
 * Declares an empty class with no properties or behavior.
 */
package com.elnobex.control.model

class UIItemButton (
){
}
