package braratro.surveyor_atlases.v21_1.adapter

import braratro.surveyor_atlases.v21_1.marker.SurveyorAtlasesMarkers

/**
 * Holds no state; constructing it only forces the marker registrations to load.
 */
class MoonlightAdapter : braratro.surveyor_atlases.util.MoonlightAdapter {
    init {
        // Touching the object makes sure the marker registrations are initialized
        requireNotNull(SurveyorAtlasesMarkers)
    }
}
