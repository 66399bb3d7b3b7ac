/*
 * Declares GenericDataBindingModel as an empty class without members or state.
 */
package com.jaldazo.core.data.models

class GenericDataBindingModel {
}
