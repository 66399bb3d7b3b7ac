/*
 * Declares GenericDataBindingModel here as an empty class with no members.
 */
package com.jaldazo.documentcropper

class GenericDataBindingModel
