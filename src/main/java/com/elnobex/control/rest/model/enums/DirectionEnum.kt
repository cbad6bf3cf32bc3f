/*
 * Lists the airflow direction options, each with a Russian description.
 */
package com.elnobex.control.rest.model.enums

enum class DirectionEnum(val description: String) {
    vertical("вертикальный"),
    horizontal("горизонтальный"),
    flow3D("3D"),
    off("выключен")
}
