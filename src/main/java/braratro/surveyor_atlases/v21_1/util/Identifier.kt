/*
 * Converts between the shared Identifier type and class_2960, keeping the namespace and path
 * unchanged.
 */
package braratro.surveyor_atlases.v21_1.util

import net.minecraft.class_2960
import braratro.surveyor_atlases.util.Identifier

fun Identifier.toNative(): class_2960 = class_2960.method_60655(namespace, path)

fun class_2960.toCommon() = Identifier(method_12836(), method_12832())
