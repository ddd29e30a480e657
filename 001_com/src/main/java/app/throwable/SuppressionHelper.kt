/*
 * Adds a suppressed exception to a Throwable through reflection. Throwable's addSuppressed and
 * getSuppressed methods are looked up once in a private object, on its first use. When no matching
 * addSuppressed method exists, addSuppressed does nothing. Subclasses can override both strategy
 * creation and the suppression step.
 */
package app.throwable

import java.lang.reflect.Method

import strategy.DefaultSuppressionStrategy
import strategy.SuppressionStrategy

open class SuppressionHelper {


    open fun createStrategy(): SuppressionStrategy {
        return DefaultSuppressionStrategy()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The first access runs MethodCache's init block, and every later call reuses the cached
        // Method.
        val m = MethodCache.addSuppressedMethod
        if (m != null) {
            m.invoke(cause, exception)
        }
    }

    // Throwable's suppression methods, looked up by reflection
    private object MethodCache {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var addSuppressedMethod: Method? = null

            for (m in methods) {
                // singleOrNull matches only a one-parameter signature, so any overload with a
                // different parameter list is skipped.
                if (m.name == "addSuppressed" && m.parameterTypes.singleOrNull() == Throwable::class.java) {
                    addSuppressedMethod = m
                    break
                }
            }

            this.addSuppressedMethod = addSuppressedMethod

            var getSuppressedMethod: Method? = null

            for (m in methods) {
                if (m.name == "getSuppressed") {
                    getSuppressedMethod = m
                    break
                }
            }

            this.getSuppressedMethod = getSuppressedMethod
        }
    }
}
