package com.google.android.gms.internal.measurement

import android.content.Context
import android.os.Environment
import android.widget.Toast
import java.io.File

/**
 * The app's bill-PDF file names and its short messages (app code that the build placed in this
 * package).
 */
object c2_2 {
    /** The bill PDF of an account's payment in the public Downloads folder. */
    @JvmStatic
    fun c(accountNumber: String, paymentId: String?): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), d(accountNumber, paymentId))

    /** The file name of that bill PDF. */
    @JvmStatic
    fun d(accountNumber: String, paymentId: String?): String = "bill_${accountNumber}_$paymentId.pdf"

    /** Shows a short message. */
    @JvmStatic
    fun k(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
