/*
 * Does double arithmetic through BigDecimal so that binary rounding errors do not show in results.
 * Results are either returned as doubles or formatted as strings with a fixed scale.
 */
package com.mitetec.xyw.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and angles.
 */
public class MathUtils {

    public static double divide(double a, double b, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal form. divide(1, 3, 2) gives 0.33
        // and divide(2, 3, 2) gives 0.67. A divisor of 0 throws ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double sub(double a, double b) {
        // sub(0.3, 0.1) returns 0.2, whereas plain double subtraction gives 0.19999999999999998.
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static String formatCurrency(String value, int scale) {
        // formatCurrency("1.005", 2) returns "1.01", and "3" at scale 2 returns "3.00". Text that
        // is not a number throws NumberFormatException.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
