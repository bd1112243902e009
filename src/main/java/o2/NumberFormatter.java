package o2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number texts for display. */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** A decimal text rounded half up to one place, in plain digits: "63.4567" gives "63.5". */
    public static String formatTosepara(String number) {
        // Text that is not a decimal number throws NumberFormatException. "0.05" gives "0.1".
        return new BigDecimal(number).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
