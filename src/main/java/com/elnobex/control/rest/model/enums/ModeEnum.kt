/*
 * Lists the operating modes, each with a Russian description string.
 */
package com.elnobex.control.rest.model.enums

enum class ModeEnum(val description: String) {
    cool("охлаждение"),
    dry("осушка"),
    heat("нагрев"),
    vent("вентиляция"),
    auto("авто"),
}
