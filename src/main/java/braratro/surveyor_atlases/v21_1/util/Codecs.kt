/*
 * Defines a map codec for Landmark that stores its owner, id and components under keys of those
 * names. On decode, it rebuilds the Landmark through its constructor.
 */
package braratro.surveyor_atlases.v21_1.util

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import folk.sisby.surveyor.landmark.Landmark
import folk.sisby.surveyor.landmark.component.LandmarkComponentMap
import net.minecraft.class_2960
import net.minecraft.class_4844

object Codecs {
    /**
     * The group order must match the Landmark constructor's parameters, because apply passes the
     * decoded values to ::Landmark by position.
     */
    val LANDMARK: MapCodec<Landmark> =
        RecordCodecBuilder.mapCodec<Landmark> { instance ->
            instance.group(
                class_4844.field_25122.fieldOf("owner").forGetter(Landmark::owner),
                class_2960.field_25139.fieldOf("id").forGetter(Landmark::id),
                LandmarkComponentMap.CODEC.fieldOf("components").forGetter(Landmark::components),
            ).apply(instance, ::Landmark)
        }
}
