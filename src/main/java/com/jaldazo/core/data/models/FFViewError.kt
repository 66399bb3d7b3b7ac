/*
 * Lists nine error constants covering origin, destination, trailer and maximum weight.
 */
package com.jaldazo.core.data.models

enum class FFViewError {
    DESTINATION_RADIUS,
    DESTINATION_STATE,
    DESTINATION_CITYSTATE,
    ORIGIN_RADIUS,
    ORIGIN_STATE,
    ORIGIN_CITYSTATE,
    TRAILER_TYPE,
    TRAILER_SIZE,
    MAX_WEIGHT;
}
