package com.elnobex.control.model.subscription

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.subscription.Conditioner
import com.elnobex.control.rest.model.subscription.Contract

/**
 * UI item for a conditioner of a subscription
 * @property conditionerId Identifier of the conditioner
 * @property modelId Identifier of the conditioner model
 * @property wifiId WiFi identifier
 * @property contractId Identifier of the contract
 * @property canChangeWiFiId Whether the WiFi identifier of this conditioner can be changed
 * @property imageURl Image URL of the conditioner
 */
class UISubscriptionConditionerItem {
	var conditionerId: Long? = null
	val title = ObservableInt(R.string.Облачный_кондиционер)
	val model = ObservableField<String>()
	val serialNumber = ObservableField<String>()
	val serialNumberVisibility = ObservableInt()
	val serialNumberTextColor = ObservableInt(R.color.grey_text)
	/**
	 * Stays -1 until the second constructor or update attaches a model.
	 */
	var modelId: Long = -1L
	var leftIcon = ObservableInt(R.drawable.ic_arrow_right_grey)
	var leftIconVisibility = ObservableInt(View.VISIBLE)
	var link: String? = null
	var approved: Boolean = false
	var company: CompanyEnum = CompanyEnum.ELNOBEX
	var wifiId: String? = null
	var contractId: Long? = null
	var contractNumber: String? = null
	var canChangeWiFiId: Boolean = false
	var imageURl: String? = null
	var warrantyNumber: String? = null
	var isBle: Boolean = false

	/**
	 * Placeholder row numbered by index: it prompts a QR scan in the primary color, hides the left
	 * icon, and leaves all ids null.
	 */
	constructor(index: Int) {
		model.set( App.getInstance().getString(R.string.Внутренний_блок_d, index))
		serialNumberTextColor.set(R.color.colorPrimary)
		serialNumber.set(App.getInstance().getString(R.string.Отсканируйте_QRкод_гарантии))
		serialNumberVisibility.set(View.VISIBLE)
		leftIconVisibility.set(View.GONE)
	}

	/**
	 * A null contract counts as approved with company ELNOBEX. A missing canChangeWiFiId allows
	 * changes, and a missing isBle means false.
	 */
	constructor(contract: Contract?, conditioner: Conditioner) {
		contractId = contract?.id
		contractNumber = contract?.number
		approved = contract?.approved ?: true
		company = contract?.company ?: CompanyEnum.ELNOBEX
		conditionerId = conditioner.id
		model.set(conditioner.model.title)
		modelId = conditioner.model.id
		canChangeWiFiId = conditioner.canChangeWiFiId ?: true
		if (conditioner.serialNumber != null) {
			serialNumberTextColor.set(R.color.grey_text)
			serialNumber.set(conditioner.serialNumber)
			serialNumberVisibility.set(View.VISIBLE)
		} else serialNumberVisibility.set(View.GONE)

		link = conditioner.link
		imageURl = conditioner.image
		wifiId = conditioner.wifiId
		leftIcon.set(R.drawable.ic_arrow_right)
		leftIconVisibility.set(View.VISIBLE)
		warrantyNumber = conditioner.warrantyNumber
		isBle = conditioner.isBle ?: false
	}

	/**
	 * Fills a row after a warranty scan: it clears the contract, forces approval and ELNOBEX, and
	 * shows a check icon. contractNumber and canChangeWiFiId keep their old values.
	 */
	fun update(conditioner: Conditioner, warrantyNumber: String) {
		contractId = null
		approved = true
		company = CompanyEnum.ELNOBEX
		conditionerId = conditioner.id
		model.set(conditioner.model.title)
		modelId = conditioner.model.id
		isBle = conditioner.isBle ?: false
		// Replaces the primary color a placeholder row may have set, so the real serial shows
		// grey.
		if (conditioner.serialNumber != null) {
			serialNumberTextColor.set(R.color.grey_text)
			serialNumber.set(conditioner.serialNumber)
			serialNumberVisibility.set(View.VISIBLE)
		} else serialNumberVisibility.set(View.GONE)

		link = conditioner.link
		imageURl = conditioner.image
		wifiId = conditioner.wifiId
		leftIcon.set(R.drawable.ic_item_checked)
		leftIconVisibility.set(View.VISIBLE)
		this.warrantyNumber = warrantyNumber
	}

}
