/*
 * Builds up to two initials from a space-separated name; for example, "Sok Dara" gives "SD" and
 * "Sok" gives "S".
 */
package kh.com.truemoney.truemoneymobile.restructure.common

val String.shortcutName: String
    get() {
        if (this.isEmpty()) return ""
        val arrayName = this.split(" ")
        var result = ""
        result += arrayName[0].firstOrNull() ?: ""
        if (arrayName.size > 1) {
            result += arrayName[1].firstOrNull() ?: ""
        }
        return result
    }
