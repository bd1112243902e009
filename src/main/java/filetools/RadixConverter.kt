package filetools

import java.math.BigInteger

/**
 * Converts a whole number written in one radix (2 to 36) into another.
 */
object RadixConverter {
    /** The number in toRadix, or a message when input holds a digit that fromRadix lacks. */
    fun convert(input: String, fromRadix: Int, toRadix: Int): String = try {
        // Surrounding spaces are trimmed and a leading minus sign is kept. Empty input also gives
        // the message.
        BigInteger(input.trim(), fromRadix).toString(toRadix)
    } catch (e: NumberFormatException) {
        "输入的不是有效的${fromRadix}进制数字"
    }
}
