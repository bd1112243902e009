package utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A size for a label, at most two decimals and no trailing zeros: 1.5f gives "1.5".
 */
fun format(value: Float): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value)
