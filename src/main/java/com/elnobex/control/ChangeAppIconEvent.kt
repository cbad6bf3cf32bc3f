/*
 * EventBus message posted when the stored company changes, carrying the new company.
 */
package com.elnobex.control

import com.elnobex.control.rest.model.CompanyEnum

class ChangeAppIconEvent(val company: CompanyEnum) {
}
