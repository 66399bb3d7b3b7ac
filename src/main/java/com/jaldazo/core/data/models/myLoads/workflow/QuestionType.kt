/*
 * Question kinds, each carrying a string value that can differ from the constant's name.
 */
package com.jaldazo.core.data.models.myLoads.workflow

import java.io.Serializable

/*
* An enum for the Question Type
*
* */
enum class QuestionType(val value: String): Serializable {
    DATETIME("datetime"),
    BOOLEAN("boolean"),
    SUBMIT("submit"),
    /**
     * The value here is "multiselect", not the constant's name, so a match on the name FEEDBACK
     * would miss it.
     */
    FEEDBACK("multiselect"),
    COMMENTS("comments"),
    TEMP_INPUT("temperatureInput")
}
