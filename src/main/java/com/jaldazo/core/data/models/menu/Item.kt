package com.jaldazo.core.data.models.menu

/**
Model Class to hold information about menu's item
 */
data class Item(var imageResource: Int = 0, var displayName: String, var navName: String, var composeId: String)
