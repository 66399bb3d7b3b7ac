package com.jaldazo.core.utils.helpers

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Upper-cases the first character only: "cincinnati" gives "Cincinnati".
 */
fun String.capitalize(): String = replaceFirstChar { it.titlecase(Locale.US) }

/**
 * Parses the text with [format]; text that does not match gives null.
 */
fun String.getDate(format: String): Date? =
    try {
        SimpleDateFormat(format, Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }

@JvmName("getDateOf")
fun getDate(date: String, format: String): Date? = date.getDate(format)

fun getString(date: Date, format: String): String = SimpleDateFormat(format, Locale.US).format(date)

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isEmailValidOf")
fun isEmailValid(email: String): Boolean = email.isEmailValid()

/**
 * True for digits only: "123" passes, "", "-1", "1.5" and "12a" do not.
 */
fun String.isNumeric(): Boolean = matches(Regex("[0-9]+"))

@JvmName("isNumericOf")
fun isNumeric(text: String): Boolean = text.isNumeric()

/**
 * A phone number holds only digits, spaces and the separators ( ) - . +, with 10 digits, or 11
 * when the first is the country code 1: "(513) 555-0100" and "+1 513 555 0100" pass.
 */
fun String.isPhoneNumberValid(): Boolean {
    if (!matches(Regex("[0-9()+\\-. ]+"))) return false
    val digits = filter { it.isDigit() }
    return digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
}

@JvmName("isPhoneNumberValidOf")
fun isPhoneNumberValid(phoneNumber: String): Boolean = phoneNumber.isPhoneNumberValid()

/**
 * True when the length lies between [minLength] and [maxLength], both included.
 */
fun isStringLengthCorrect(text: String, minLength: Int, maxLength: Int): Boolean =
    text.length in minLength..maxLength

/**
 * A temperature is a signed decimal number other than zero: "38", "-10.5" and ".5" pass; "0",
 * "-", "." and "3a" do not.
 */
fun String.isValidTemperature(): Boolean =
    matches(Regex("-?([0-9]+(\\.[0-9]+)?|\\.[0-9]+)")) && toDouble() != 0.0
