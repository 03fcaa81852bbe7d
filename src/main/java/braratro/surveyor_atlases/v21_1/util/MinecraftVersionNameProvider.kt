/*
 * Implements the core version-name provider by reading the running version's name from
 * class_155.method_16673().
 */
package braratro.surveyor_atlases.v21_1.util

import net.minecraft.class_155
import braratro.surveyor_atlases.util.MinecraftVersionNameProvider as CoreMinecraftVersionNameProvider

class MinecraftVersionNameProvider : CoreMinecraftVersionNameProvider {
    override fun currentVersionName(): String = class_155.method_16673().method_48019()
}
