// Stands in for Moonlight's HolderReference.
package net.mehvahdjukaar.moonlight.api.misc

import net.minecraft.class_2960
import net.minecraft.class_5455
import net.minecraft.class_6880

class HolderReference<T>(val id: class_2960, val registryKey: class_2960) {
    @Suppress("UNCHECKED_CAST")
    fun getHolder(registryAccess: class_5455) = registryAccess.getValue(id) as class_6880<T>

    companion object {
        fun <T> of(id: class_2960, registryKey: class_2960) = HolderReference<T>(id, registryKey)
    }
}
