// Stands in for Moonlight's map decorations, their types and markers.
package net.mehvahdjukaar.moonlight.api.map.decoration

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.Optional
import net.mehvahdjukaar.moonlight.api.util.Utils
import net.minecraft.class_2338
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_6880
import net.minecraft.class_8824
import net.minecraft.class_9129
import net.minecraft.class_9135
import net.minecraft.class_9139

open class MLMapDecoration(
    private val type: class_6880<MLMapDecorationType<*, *>>,
    private val x: Byte,
    private val y: Byte,
    private val rot: Byte,
    name: Optional<class_2561>,
) {
    val displayName: class_2561? = name.orElse(null)

    fun getType() = type
    fun getX() = x
    fun getY() = y
    fun getRot() = rot
}

open class MLMapDecorationType<D, M>(val markerCodec: MapCodec<M>, val decorationCodec: class_9139<class_9129, D>) {
    @Suppress("UNCHECKED_CAST")
    companion object {
        val CODEC = class_2960.field_25139.xmap(
            { Utils.hackyGetRegistryAccess().getValue(it) as class_6880<MLMapDecorationType<*, *>> },
            { it.id }
        )

        val STREAM_CODEC = class_9135.method_56368(CODEC)

        fun <D, M> standaloneCustomMarker(markerCodec: MapCodec<M>, decorationCodec: class_9139<class_9129, D>) =
            MLMapDecorationType(markerCodec, decorationCodec)
    }
}

/**
 * In Moonlight this is its own subclass of MLMapDecorationType; here it is only another name for
 * it.
 */
typealias MLSpecialMapDecorationType<D, M> = MLMapDecorationType<D, M>

abstract class MLMapMarker<D>(
    val type: class_6880<MLMapDecorationType<*, *>>,
    val pos: class_2338,
    val rotation: Float,
    val name: Optional<class_2561>,
    val shouldRefresh: Optional<Boolean>,
    val shouldSave: Optional<Boolean>,
    val preventsExtending: Boolean,
) {
    abstract fun doCreateDecoration(mapX: Byte, mapY: Byte, rot: Byte): D

    companion object {
        fun <T : MLMapMarker<*>> baseCodecGroup(instance: RecordCodecBuilder.Instance<T>) = RecordCodecBuilder.P7<
            T, class_6880<MLMapDecorationType<*, *>>, class_2338, Float, Optional<class_2561>,
            Optional<Boolean>, Optional<Boolean>, Boolean>(
            listOf(
                MLMapDecorationType.CODEC.fieldOf("type").forGetter { it.type },
                class_2338.CODEC.fieldOf("pos").forGetter { it.pos },
                Codec.FLOAT.fieldOf("rot").forGetter { it.rotation },
                class_8824.CODEC.optionalFieldOf("name").forGetter { it.name },
                Codec.BOOL.optionalFieldOf("should_refresh").forGetter { it.shouldRefresh },
                Codec.BOOL.optionalFieldOf("should_save").forGetter { it.shouldSave },
                Codec.BOOL.fieldOf("prevents_extending").forGetter { it.preventsExtending },
            )
        )
    }
}
