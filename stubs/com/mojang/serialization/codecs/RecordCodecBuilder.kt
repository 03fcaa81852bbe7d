// Stands in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec

@Suppress("UNCHECKED_CAST")
class RecordCodecBuilder<O, F>(val codec: MapCodec<F>, val getter: (O) -> F?) {
    class Instance<O> {
        fun <T1> group(field1: RecordCodecBuilder<O, T1>) = P1<O, T1>(listOf(field1))

        fun <T1, T2, T3> group(
            field1: RecordCodecBuilder<O, T1>,
            field2: RecordCodecBuilder<O, T2>,
            field3: RecordCodecBuilder<O, T3>
        ) = P3<O, T1, T2, T3>(listOf(field1, field2, field3))
    }

    open class Fields<O>(val fields: List<RecordCodecBuilder<O, *>>) {
        /**
         * Encodes each field into one shared JSON object in list order and rebuilds the record
         * from each field's decode; failures throw instead of giving DataFixerUpper's DataResult
         * error.
         */
        protected fun build(constructor: (List<Any?>) -> O) = MapCodec<O>(
            { value, json ->
                for (field in fields as List<RecordCodecBuilder<O, Any?>>) field.codec.encode(field.getter(value), json)
            },
            { json -> constructor(fields.map { it.codec.decode(json) }) }
        )
    }

    class P1<O, T1>(fields: List<RecordCodecBuilder<O, *>>) : Fields<O>(fields) {
        fun <T2, T3, T4, T5, T6, T7, T8> and(other: P7<O, T2, T3, T4, T5, T6, T7, T8>) =
            P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(fields + other.fields)
    }

    class P3<O, T1, T2, T3>(fields: List<RecordCodecBuilder<O, *>>) : Fields<O>(fields) {
        fun apply(instance: Instance<O>, function: (T1, T2, T3) -> O) =
            build { function(it[0] as T1, it[1] as T2, it[2] as T3) }
    }

    class P7<O, T1, T2, T3, T4, T5, T6, T7>(fields: List<RecordCodecBuilder<O, *>>) : Fields<O>(fields)

    class P8<O, T1, T2, T3, T4, T5, T6, T7, T8>(fields: List<RecordCodecBuilder<O, *>>) : Fields<O>(fields) {
        fun apply(instance: Instance<O>, function: (T1, T2, T3, T4, T5, T6, T7, T8) -> O) = build {
            function(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7, it[7] as T8)
        }
    }

    companion object {
        fun <O> mapCodec(builder: (Instance<O>) -> MapCodec<O>) = builder(Instance())
    }
}
