// Bridge: androidx.media3.extractor.ExtractorInput under a renamed name.
package extractor

interface PlaybackLog : androidx.media3.extractor.ExtractorInput
