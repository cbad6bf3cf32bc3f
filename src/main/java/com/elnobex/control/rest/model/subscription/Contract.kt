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
        // Bands are exactly 1, then 2 to 4, then 5 to 20. Anything else, including 0 and 21
        // upward, falls to the last branch.
        return when {
            amount == 1 -> {
                "Доступен $amount облачный кондиционер"
            }

            2 <= amount && amount < 5 -> {
                "Доступено $amount облачных кондиционер\u0061"
            }

            5 <= amount && amount < 21 -> {
                "Доступено $amount облачных кондиционеров"
            }

            else -> {
                "Доступено $amount облачный кондиционер"
            }
        }
    }
}
