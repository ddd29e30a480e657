package app.ai.vision

/**
 * Singleton function value for isYellowPixel, usable as a findPixelRegion predicate.
 */
object YellowPixelPredicate : (ByteArray) -> Boolean { override fun invoke(pixelData: ByteArray) = MatScanner.isYellowPixel(pixelData) }
