// Stands in for Moonlight's MapDataRegistry.
package net.mehvahdjukaar.moonlight.api.map

import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecorationType
import net.mehvahdjukaar.moonlight.api.util.Utils
import net.minecraft.class_2960
import net.minecraft.class_6880

object MapDataRegistry {
    val REGISTRY_KEY = class_2960.method_60655("moonlight", "map_markers")

    fun registerSpecialMapDecorationTypeFactory(id: class_2960, factory: () -> MLMapDecorationType<*, *>) {
        Utils.hackyGetRegistryAccess()[id] = class_6880(id, factory())
    }
}
