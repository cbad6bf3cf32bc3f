package com.elnobex.control.ui.views.graphView

enum class GraphStyle {
    VERTICAL,
    // groupColumns graph
    HORIZONTAL // one-colored row graph
}
