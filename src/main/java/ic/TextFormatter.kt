package ic

import java.util.Locale

/** Text shown in the guide rows: a programme's category starts with a capital letter. */
object TextFormatter {
    /**
     * Only the first character changes, using the default locale's title case. An empty string is
     * returned as it is.
     */
    @JvmStatic
    fun format(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}
