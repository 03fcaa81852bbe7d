// Stands in for Surveyor's landmark components.
package folk.sisby.surveyor.landmark.component

import com.google.gson.JsonObject
import com.mojang.serialization.Codec
import net.minecraft.class_2338
import net.minecraft.class_8824

class LandmarkComponentType<T>(val name: String, val codec: Codec<T>)

object LandmarkComponentTypes {
    val POS = LandmarkComponentType("pos", class_2338.CODEC)
    val NAME = LandmarkComponentType("name", class_8824.CODEC)
    val ALL = listOf(POS, NAME)
}

@Suppress("UNCHECKED_CAST")
data class LandmarkComponentMap(val map: Map<out LandmarkComponentType<*>, Any>) {
    fun <T> get(type: LandmarkComponentType<T>) = map[type] as T?

    companion object {
        val CODEC = Codec<LandmarkComponentMap>(
            { JsonObject().apply { it.map.forEach { (type, value) -> add(type.name, (type.codec as Codec<Any>).encode(value)) } } },
            { json -> LandmarkComponentMap(LandmarkComponentTypes.ALL.filter { json.asJsonObject.has(it.name) }
                .associateWith { it.codec.decode(json.asJsonObject[it.name]) }) }
        )
    }
}
