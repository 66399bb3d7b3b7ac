package com.jaldazo.ui.post_a_truck

import com.google.gson.reflect.TypeToken
import com.jaldazo.core.data.models.common.TrailerType

import java.util.ArrayList

/**
 * Class to allow for deserialzing
 *
 */
class TrailerTypeListTypeToken : TypeToken<ArrayList<TrailerType>>()
