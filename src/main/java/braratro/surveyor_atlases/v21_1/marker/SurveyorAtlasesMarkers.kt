/*
 * Declares the landmark map decoration type and registers its factory with MapDataRegistry the
 * first time the object is accessed, because a Kotlin object runs its init block then. The holder
 * reference carries only the id and the registry key. The factory pairs SurveyorLandmarkMarker's
 * map codec with SurveyorLandmarkDecoration's stream codec.
 */
package braratro.surveyor_atlases.v21_1.marker

import net.mehvahdjukaar.moonlight.api.map.MapDataRegistry
import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecorationType
import net.mehvahdjukaar.moonlight.api.map.decoration.MLSpecialMapDecorationType
import net.mehvahdjukaar.moonlight.api.misc.HolderReference
import net.minecraft.class_2960

object SurveyorAtlasesMarkers {
    val SURVEYOR_LANDMARK = HolderReference.of<MLMapDecorationType<*, *>>(
        class_2960.method_60655("surveyor_atlases", "landmark"),
        MapDataRegistry.REGISTRY_KEY
    )

    init {
        MapDataRegistry.registerSpecialMapDecorationTypeFactory(SURVEYOR_LANDMARK.id) {
            MLSpecialMapDecorationType.standaloneCustomMarker(
                SurveyorLandmarkMarker.MAP_CODEC,
                SurveyorLandmarkDecoration.STREAM_CODEC
            )
        }
    }
}
