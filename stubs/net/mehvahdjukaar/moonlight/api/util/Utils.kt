// Stands in for Moonlight's Utils.
package net.mehvahdjukaar.moonlight.api.util

import net.minecraft.class_5455

object Utils {
    private val registryAccess = class_5455()

    fun hackyGetRegistryAccess() = registryAccess
}
