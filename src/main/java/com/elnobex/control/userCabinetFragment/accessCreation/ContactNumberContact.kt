/*
 * Opens the system picker for phone contacts and returns the chosen entry's content Uri, or null
 * when the result is not RESULT_OK.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

class ContactNumberContact : ActivityResultContract<Int, Uri?>() {
    /**
     * The Int input is ignored; the intent always targets the phone content URI.
     */
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        when (resultCode) {
            Activity.RESULT_OK -> intent?.data
            else -> null
        }
}
