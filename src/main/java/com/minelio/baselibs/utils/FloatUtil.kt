/*
 * Float arithmetic done in BigDecimal: each operand goes through its decimal string, the operation
 * runs exactly, and the result is narrowed back to Float, which still bounds its precision.
 */
package com.minelio.baselibs.utils

import java.math.BigDecimal

object FloatUtil {

    private const val DEF_DIV_SCALE = 10

    /**
     * 提供精确的加法运算。
     */
    fun add(v1: Float, v2: Float): Float {
        // Going through toString turns 0.1f into exactly 0.1, not its binary expansion, so
        // add(0.1f, 0.2f) yields 0.3f. NaN or infinite inputs throw NumberFormatException.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2).toFloat()
    }

    /**
     * 提供精确的减法运算。
     */
    fun sub(v1: Double, v2: Float): Float {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toFloat()
    }

    /**
     * 提供精确的乘法运算。
     */
    fun mul(v1: Float, v2: Float): Float {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toFloat()
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     */
    fun div(v1: Float, v2: Float, scale: Int = DEF_DIV_SCALE): Float {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // For example, div(1f, 3f) gives 0.3333333333 at scale 10, which narrows to 0.33333334f. A
        // zero divisor throws ArithmeticException.
        val result = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toFloat()
        return result
        // ROUND_HALF_UP 小于五舍，大于五进
    }

    /**
     * 提供精确的小数位四舍五入处理。
     */
    fun round(v: Float, scale: Int): Float {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        val b = BigDecimal(v.toString())
        val one = BigDecimal("1")
        // Dividing by one at the given scale rounds half up, so round(2.345f, 2) gives 2.35f.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toFloat()
    }
}
