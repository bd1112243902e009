package util

/**
 * Checks a mainland mobile number: 11 digits starting with 1 and a network digit 3-9.
 */
object PhoneNumberValidator {
    private val pattern = Regex("1[3-9]\\d{9}")

    @JvmStatic
    fun isValid(phone: String?) = phone != null && pattern.matches(phone)
}
