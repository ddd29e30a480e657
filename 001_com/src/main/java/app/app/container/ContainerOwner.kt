/*
 * Contract for types that expose one Container through a read-only property.
 */
package app.container

import kotlin.reflect.jvm.internal.impl.descriptors.y0_2
import model.Container

interface ContainerOwner : y0_2 {
    val container: Container
}
