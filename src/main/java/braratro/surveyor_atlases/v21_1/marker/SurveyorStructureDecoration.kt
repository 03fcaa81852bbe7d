/*
 * Defines a Moonlight map decoration that carries a second decoration type holder, decorationType,
 * besides the type it is shown as. STREAM_CODEC writes it to a buffer by pairing codecs with
 * getters and rebuilds it through the constructor.
 */
package braratro.surveyor_atlases.v21_1.marker

import java.util.Optional

import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecoration
import net.mehvahdjukaar.moonlight.api.map.decoration.MLMapDecorationType
import net.minecraft.class_2561
import net.minecraft.class_6880
import net.minecraft.class_8824
import net.minecraft.class_9129
import net.minecraft.class_9135
import net.minecraft.class_9139

class SurveyorStructureDecoration(
    type: class_6880<MLMapDecorationType<*, *>>,
    x: Byte,
    y: Byte,
    rot: Byte,
    name: Optional<class_2561>,
    val decorationType: class_6880<MLMapDecorationType<*, *>>
) : MLMapDecoration(type, x, y, rot, name) {
    companion object {
        /**
         * Values are encoded in the listed order and decoded into the constructor in that order,
         * so the pairs must follow its parameters; a null displayName goes out as an empty
         * Optional.
         */
        val STREAM_CODEC: class_9139<class_9129, SurveyorStructureDecoration> = class_9139.method_58025(
            MLMapDecorationType.STREAM_CODEC,
            MLMapDecoration::getType,
            class_9135.field_48548,
            MLMapDecoration::getX,
            class_9135.field_48548,
            MLMapDecoration::getY,
            class_9135.field_48548,
            MLMapDecoration::getRot,
            class_8824.field_48985,
            { Optional.ofNullable(it.displayName) },
            MLMapDecorationType.STREAM_CODEC,
            SurveyorStructureDecoration::decorationType,
            ::SurveyorStructureDecoration,
        )
    }
}
