/*
 * Serializable pair of a title and description, both defaulting to empty strings.
 */
package com.jaldazo.core.data.models.settings

import java.io.Serializable

data class SettingsType(
    var title: String = "",
    var description: String = ""
) : Serializable
