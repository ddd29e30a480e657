package app.ai.vision

/**
 * Singleton wrapper so isRedColor can be passed to countColorMatches.
 */
object RedColorPredicate : (Int) -> Boolean {
    override fun invoke(pixelColor: Int) =
        ColorRegionDetector.isRedColor(pixelColor)
}
