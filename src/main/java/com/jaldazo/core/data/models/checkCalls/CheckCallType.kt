/*
 * Maps integer codes 1 to 3 to check-call kinds; fromInt throws NoSuchElementException for any
 * other code.
 */
package com.jaldazo.core.data.models.checkCalls

enum class CheckCallType(val value: Int) {

    DRIVER_DEFINED(1),
    GPS(2),
    AUTOMATED(3);

    companion object {

        fun fromInt(type: Int): CheckCallType = values().associateBy(CheckCallType::value).getValue(type)
    }
}
