package com.elnobex.control.utils.metrica.enums

/**
 * Two view modes, manual or graph, each with a Russian display title.
 */
enum class YMViewCommunication(val title: String) {
    MANUAL("Вручную"),
    GRAPH("График")
}
