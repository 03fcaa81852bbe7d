/*
 * Builds a Moonlight map marker from a Surveyor landmark, taking its position and name from the
 * landmark's components when they are not given. MAP_CODEC stores the landmark beside Moonlight's
 * base marker fields, and doCreateDecoration turns the marker into a SurveyorLandmarkDecoration
 * that keeps the landmark.
 */
package braratro.surveyor_atlases.v21_1.marker

import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder

import folk.sisby.surveyor.landmark.Landmark
import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes

import java.util.Optional

import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecorationType
import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapMarker
import net.mehvahdjukaar.moonlight.api.util.Utils
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_6880

import braratro.surveyor_atlases.v21_1.util.Codecs

/**
 * pos falls back to class_2338.field_10980 when mark is null or has no POS component, and name is
 * empty when it has no NAME component; shouldSave defaults to Optional.of(false), not empty.
 */
class SurveyorLandmarkMarker(
    val mark: Landmark?,
    type: class_6880<MLMapDecorationType<*, *>>,
    pos: class_2338 = mark?.get(LandmarkComponentTypes.POS) ?: class_2338.field_10980,
    rotation: Float = 0f,
    name: Optional<class_2561> =
        Optional.ofNullable(mark?.get(LandmarkComponentTypes.NAME)),
    shouldRefresh: Optional<Boolean> = Optional.empty(),
    shouldSave: Optional<Boolean> = Optional.of(false),
    preventsExtending: Boolean = false
) :
    MLMapMarker<SurveyorLandmarkDecoration>(
        type,
        pos,
        rotation,
        name,
        shouldRefresh,
        shouldSave,
        preventsExtending
    ) {
    // Uses the landmark decoration type resolved from the current registry access
    constructor(
        mark: Landmark
    ) : this(
        mark,
        SurveyorAtlasesMarkers.SURVEYOR_LANDMARK.getHolder(Utils.hackyGetRegistryAccess())
    )

    companion object {
        // Decoded values reach the primary constructor in field order, mark first and then the
        // base group's fields, so this order must match the constructor's parameters.
        val MAP_CODEC: MapCodec<SurveyorLandmarkMarker> = RecordCodecBuilder.mapCodec { instance ->
            instance.group(
                Codecs.LANDMARK.fieldOf("landmark").forGetter { it.mark }
            ).and(MLMapMarker.baseCodecGroup(instance)).apply(instance, ::SurveyorLandmarkMarker)
        }
    }

    override fun doCreateDecoration(mapX: Byte, mapY: Byte, rot: Byte): SurveyorLandmarkDecoration {
        // The landmark is passed on so the decoration carries it beside the byte map coordinates.
        return SurveyorLandmarkDecoration(type, mapX, mapY, rot, name, mark)
    }
}
