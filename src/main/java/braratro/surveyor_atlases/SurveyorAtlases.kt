/*
 * Starts the mod by loading the first ServiceLoader provider of each adapter interface in turn;
 * first() throws if none is registered.
 */
package braratro.surveyor_atlases

import braratro.surveyor_atlases.util.MinecraftAdapter
import braratro.surveyor_atlases.util.MoonlightAdapter
import java.util.ServiceLoader
import net.fabricmc.api.ModInitializer

class SurveyorAtlases : ModInitializer {
    override fun onInitialize() {
        ServiceLoader.load(MinecraftAdapter::class.java).first()
        ServiceLoader.load(MoonlightAdapter::class.java).first()
    }
}
