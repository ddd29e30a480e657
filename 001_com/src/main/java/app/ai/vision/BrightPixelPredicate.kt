package app.ai.vision

/**
 * Singleton function value for isWhitePixel: all three channels above 220.
 */
object BrightPixelPredicate : (ByteArray) -> Boolean { override fun invoke(pixelData: ByteArray) = MatScanner.isWhitePixel(pixelData) }
