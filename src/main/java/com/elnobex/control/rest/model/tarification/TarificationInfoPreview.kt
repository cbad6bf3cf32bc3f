/*
 * Groups a tarification preview: the type, optional subscription and packet summaries, an
 * unsynced-transaction flag, and the label type with its button flags.
 */
package com.elnobex.control.rest.model.tarification

data class TarificationInfoPreview(
    val tarificationType: TarificationTypeEnum?,
    val subscriptionInfo: SubscriptionInfo?,
    val summaryPacketsData: SummaryPacketsData?,
    val hasUnsyncedTransactions: Boolean,
    val labelType: TarificationLabelTypeEnum?,
    val isLabelButtonVisible: Boolean?,
    val isLabelButtonInteractable: Boolean?,
)
