package app.util

import org.json.JSONObject

/** The string at [key], or null when the key is absent or JSON null. */
fun JSONObject.string(key: String): String? = if (isNull(key)) null else optString(key)

/** The number at [key] as an Int, or null when the key is absent or JSON null. */
fun JSONObject.int(key: String): Int? = if (isNull(key)) null else optInt(key)

/** The number at [key] as a Long, or null when the key is absent or JSON null. */
fun JSONObject.long(key: String): Long? = if (isNull(key)) null else optLong(key)

/** A media form is "video" when it says exactly so, and "audio" otherwise. */
fun parseMediaForm(form: String): String = if (form == "video") "video" else "audio"
