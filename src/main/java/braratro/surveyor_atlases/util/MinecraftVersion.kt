/*
 * Lists supported Minecraft versions; requireCurrent asks the first ServiceLoader name provider
 * for the running version and throws IllegalStateException on mismatch.
 */
package braratro.surveyor_atlases.util

import java.util.ServiceLoader

enum class MinecraftVersion(val versionName: String) {
    V1211("1.21.1");

    fun requireCurrent() {
        val current = ServiceLoader.load(MinecraftVersionNameProvider::class.java).first().currentVersionName()
        check(current == versionName) { "Minecraft $versionName is required, but $current is running" }
    }
}
