// Stands in for Surveyor's Landmark.
package folk.sisby.surveyor.landmark

import folk.sisby.surveyor.landmark.component.LandmarkComponentMap
import folk.sisby.surveyor.landmark.component.LandmarkComponentType
import java.util.UUID
import net.minecraft.class_2960

data class Landmark(val owner: UUID, val id: class_2960, val components: LandmarkComponentMap) {
    fun <T> get(type: LandmarkComponentType<T>) = components.get(type)
}
