/*
 * Declares GenericDataBindingModel in the models package as an empty class with no members.
 */
package com.jaldazo.models

class GenericDataBindingModel
