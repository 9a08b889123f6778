package com.dorrotor.base_lib.utils

/** Text clean-ups and checks by regular expression. */
object RegularFilterUtils {
    private val BLANK = Regex("\\s")
    private val COLOR = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")
    private val NUMBER = Regex("^\\d+$")

    /** The text without any whitespace; "" for null. */
    @JvmStatic
    fun replaceAllBlank(text: String?): String = text?.replace(BLANK, "") ?: ""

    /** Whether the text is a colour as #RRGGBB or #AARRGGBB. */
    @JvmStatic
    fun colorValidate(color: String?): Boolean = color != null && COLOR.matches(color)

    /** Whether the text is a whole number of digits only. */
    @JvmStatic
    fun numberValidate(text: String?): Boolean = text != null && NUMBER.matches(text)
}
