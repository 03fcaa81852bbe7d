/*
 * Member-less service type; SurveyorAtlases loads its first provider after MinecraftAdapter.
 */
package braratro.surveyor_atlases.util

interface MoonlightAdapter
