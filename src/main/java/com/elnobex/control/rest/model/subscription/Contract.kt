package com.elnobex.control.rest.model.subscription

import com.elnobex.control.rest.model.CompanyEnum

data class Contract(
    val id: Long,
    val number: String,
    val fio: String?,
    val phone: String?,
    val email: String?,
    val approved: Boolean,
    val paid: Boolean,
    val checkpoints: List<ContractCheckPoint>?,
    val conditioners: List<Conditioner>,
    val company: CompanyEnum,
    val description: String
) {
    /**
     * Recomputed on every access. Conditioners already marked added are left out, so an empty
     * result is possible.
     */
    val conditionerForCreation: List<Conditioner>
        get() = conditioners.filter { !it.added }

    /**
     * Example: two conditioners not yet added on contract number 17 give the 2..4 phrase, followed
     * by "по договору 17".
     */
    val headerDescription: String
        get() {
            val amount = conditionerForCreation.size
            return "${getWord(amount)} по договору $number"
        }

    // Picks the noun form for the number of available conditioners.
    private fun getWord(amount: Int): String {
        // Counts ending in 1 (not 11) take the singular, counts ending in 2 to 4 (not 12 to 14)
        // the 2..4 form; 5 to 20 and anything else, including 0, take the plural form.
        return when {
            amount % 10 == 1 && amount % 100 != 11 -> {
                "Доступен $amount облачный кондиционер"
            }

            amount % 10 in 2..4 && amount % 100 !in 12..14 -> {
                "Доступено $amount облачных кондиционер\u0061"
            }

            5 <= amount && amount < 21 -> {
                "Доступено $amount облачных кондиционеров"
            }

            else -> {
                "Доступено $amount облачных кондиционеров"
            }
        }
    }
}
