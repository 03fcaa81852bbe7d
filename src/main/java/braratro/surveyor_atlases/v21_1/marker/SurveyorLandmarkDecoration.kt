/*
 * Defines a Moonlight map decoration that also carries an optional Surveyor landmark, plus the
 * stream codec that writes and reads it. The codec pairs each field with its getter, so encoding
 * and decoding follow the same field order.
 */
package braratro.surveyor_atlases.v21_1.marker

import folk.sisby.surveyor.landmark.Landmark

import java.util.Optional

import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecoration
import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecorationType
import net.minecraft.class_2561
import net.minecraft.class_6880
import net.minecraft.class_8824
import net.minecraft.class_9129
import net.minecraft.class_9135
import net.minecraft.class_9139

import braratro.surveyor_atlases.v21_1.util.StreamCodecs

class SurveyorLandmarkDecoration(
    type: class_6880<MLMapDecorationType<*, *>>,
    x: Byte,
    y: Byte,
    rot: Byte,
    name: Optional<class_2561>,
    val mark: Landmark?
) : MLMapDecoration(type, x, y, rot, name) {
    companion object {
        /**
         * Decoding passes the values to the constructor in this order. The display name is wrapped
         * in an Optional, and the landmark goes through StreamCodecs.nullable because mark may be
         * null.
         */
        val STREAM_CODEC: class_9139<class_9129, SurveyorLandmarkDecoration> =
                class_9139.method_58025(
                    MLMapDecorationType.STREAM_CODEC, SurveyorLandmarkDecoration::getType,
                    class_9135.field_48548, SurveyorLandmarkDecoration::getX,
                    class_9135.field_48548, SurveyorLandmarkDecoration::getY,
                    class_9135.field_48548, SurveyorLandmarkDecoration::getRot,
                    class_8824.field_48985, { Optional.ofNullable(it.displayName) }, StreamCodecs.nullable(StreamCodecs.LANDMARK), { it.mark },
                    ::SurveyorLandmarkDecoration
                )
    }
}
