/*
 * Service type, found through ServiceLoader, that reports the running Minecraft version name.
 */
package braratro.surveyor_atlases.util

interface MinecraftVersionNameProvider {
    fun currentVersionName(): String
}
