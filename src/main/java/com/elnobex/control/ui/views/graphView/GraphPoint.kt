package com.elnobex.control.ui.views.graphView

/**
[GraphPoint] сущность, хранит данные для точек графика
 */

data class GraphPoint(
    val x: String?,
    val y: Float? = null,
    val timestamp: Long? = null,
    val color: String? = "#5EA9FF"
)
