package app.util

import java.util.Locale

/** A byte count for people: bytes below 1 KB, else one decimal in KB, MB, GB or TB (1 KB = 1024 B). */
fun formatBytes(bytes: Long): String {
    val units = arrayOf("KB", "MB", "GB", "TB")
    if (bytes < 1024L) return "$bytes B"
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024.0 && unit < units.lastIndex) {
        value /= 1024.0
        unit++
    }
    return String.format(Locale.ROOT, "%.1f %s", value, units[unit])
}
