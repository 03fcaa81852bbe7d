// Plays Fabric Loader's part, then lists the registered map decoration types.
import braratro.surveyor_atlases.SurveyorAtlases
import net.mehvahdjukaar.moonlight.api.util.Utils

fun main() {
    SurveyorAtlases().onInitialize()
    Utils.hackyGetRegistryAccess().keys.forEach(::println)
}
