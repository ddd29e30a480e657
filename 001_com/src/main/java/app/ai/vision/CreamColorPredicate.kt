package app.ai.vision

/**
 * Singleton wrapper so isCreamColor can be passed to countColorMatches.
 */
object CreamColorPredicate : (Int) -> Boolean {
    override fun invoke(pixelColor: Int) =
        ColorRegionDetector.isCreamColor(pixelColor)
}
