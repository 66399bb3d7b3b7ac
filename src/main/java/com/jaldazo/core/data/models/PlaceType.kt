/*
 * Names the two place roles, ORIGIN and DESITNATION, as constants.
 */
package com.jaldazo.core.data.models

enum class PlaceType {
    ORIGIN, DESITNATION;
}
