/*
 * Holds the title, icon and attributed text shown as state-details content.
 */
package com.elnobex.control.model.stateDetails

import com.elnobex.control.rest.model.conflicts.AttributedText

class UIStateDetailsContent(val title: String?, val icon: String?, val attributedText: AttributedText?)
