/*
 * An empty class whose only information is its type.
 */
package com.elnobex.control.model.ui

class UIDivider
