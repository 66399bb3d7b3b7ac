/*
 * Holds a settings entry's title and description. The explicit title accessors only read and write
 * the backing field.
 */
package com.jaldazo.models

import java.io.Serializable

class SettingsType(title: String = "", description: String = "") : Serializable {

    var title: String = title
        get() = field
        set(title) {
            field = title
        }

    var description: String = description
}
