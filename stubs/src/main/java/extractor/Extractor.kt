// Bridge: androidx.media3.extractor.Extractor under a renamed name (Kotlin callers only).
package extractor

typealias Extractor = androidx.media3.extractor.Extractor
