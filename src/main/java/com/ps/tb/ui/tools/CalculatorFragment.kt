/*
 * Keypad calculator whose display text is its whole state: each key press reads the display,
 * changes it and writes it back. onViewCreated gives every listed key a listener that passes the
 * key's own label to press, so the labels double as commands. press handles clear, backspace and
 * equals, and appends any other label. Equals hands the text to evaluate, a recursive-descent
 * parser in the companion object that tokenises the string and computes the result with
 * BigDecimal.
 */
package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import app.support.ToastHelper
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentCalculator1Binding
import com.ps.tb.viewmodel.CommonViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import me.yokeyword.fragmentation.SupportFragment

/**
 * Keypad calculator: keys append to the expression on the display, C clears it, ⌫ drops the last
 * character and = replaces it with its value (× ÷ before + -, % divides by 100).
 */
class CalculatorFragment : BaseFragment<FragmentCalculator1Binding, CommonViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_calculator1
    override fun getBindingVariableId(): Int = 1
    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("计算器")
        val keys = with(binding) {
            listOf(m, t, button4, o, button6, x, button8, button9, button10, button11, button12,
                button13, button14, button15, button16, e1, button18, a0, u, y)
        }
        // each key's label is what it does
        for (key in keys) {
            // The label is read at click time, so changing a button's text changes what it does.
            key.setOnClickListener { press(key.text.toString()) }
        }
    }

    private fun press(key: String) {
        val display = binding.textView1
        val text = display.text.toString()
        when (key) {
            "C" -> display.text = ""
            "⌫" -> display.text = text.dropLast(1)
            "=" -> {
                // An empty display is left as it is rather than reported as malformed.
                if (text.isEmpty()) return
                try {
                    // stripTrailingZeros and then toPlainString turn 2.5000000000 into 2.5, and
                    // 100 into 100 rather than 1E+2. A negative result such as -5 can be evaluated
                    // again, because a leading minus is parsed as unary.
                    display.text = evaluate(text).stripTrailingZeros().toPlainString()
                } catch (e: ArithmeticException) {
                    ToastHelper.showWarning("除数不能为0")
                } catch (e: IllegalArgumentException) {
                    ToastHelper.showWarning("算式有误")
                }
            }
            else -> display.text = text + key
        }
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val f = CalculatorFragment()
            f.arguments = bundle
            from.start(f)
        }

        /** Throws IllegalArgumentException for a malformed expression, ArithmeticException on ÷0. */
        fun evaluate(expression: String): BigDecimal {
            // Tokens are numbers such as 12, 3. or .5, and the five operator symbols. findAll
            // simply skips any other character.
            val tokens = Regex("""\d+\.?\d*|\.\d+|[-+×÷%]""").findAll(expression).map { it.value }.toList()
            // Joining the tokens again must give back the whole input, so a stray letter or space
            // fails here with IllegalArgumentException.
            require(tokens.joinToString("") == expression)
            var pos = 0
            fun number(): BigDecimal {
                // A minus where a number is expected is unary and may repeat: --2 reads as 2, and
                // 2×-3 gives -6.
                if (tokens.getOrNull(pos) == "-") {
                    pos++
                    return number().negate()
                }
                // A missing or unparsable token throws. That covers input ending in an operator,
                // as in 5+, and a % with no number before it.
                var value = tokens.getOrNull(pos++)?.toBigDecimalOrNull() ?: throw IllegalArgumentException()
                // Each trailing % divides exactly by 100, so 50%% gives 0.005.
                while (tokens.getOrNull(pos) == "%") {
                    pos++
                    value = value.divide(BigDecimal(100))
                }
                return value
            }
            fun term(): BigDecimal {
                var value = number()
                while (tokens.getOrNull(pos) == "×" || tokens.getOrNull(pos) == "÷") {
                    val op = tokens[pos++]
                    val right = number()
                    // Division keeps 10 decimal places, rounding half up, so 1÷3 gives
                    // 0.3333333333. A zero divisor throws ArithmeticException.
                    value = if (op == "×") value.multiply(right) else value.divide(right, 10, RoundingMode.HALF_UP)
                }
                return value
            }
            var value = term()
            // Only + or - may stand between terms at this level. For example, 2+3×4 yields term 2,
            // then + with term 12, giving 14.
            while (pos < tokens.size) {
                val op = tokens[pos++]
                require(op == "+" || op == "-")
                val right = term()
                value = if (op == "+") value.add(right) else value.subtract(right)
            }
            return value
        }
    }
}
