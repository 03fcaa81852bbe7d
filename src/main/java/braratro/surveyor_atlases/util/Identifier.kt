/*
 * Namespace and path pair, compared by value as a data class.
 */
package braratro.surveyor_atlases.util

data class Identifier(val namespace: String, val path: String)
