/*
 * Supplies this version's core MinecraftAdapter, calling MinecraftVersion.V1211.requireCurrent
 * whenever one is constructed.
 */
package braratro.surveyor_atlases.v21_1.util

import braratro.surveyor_atlases.util.MinecraftVersion
import braratro.surveyor_atlases.util.MinecraftAdapter as CoreMinecraftAdapter

class MinecraftAdapter : CoreMinecraftAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }
}
