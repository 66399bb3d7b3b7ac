/*
 * Empty class that exists only to carry the BindingBuildInfo annotation and has no members.
 */
package com.jaldazo.post_a_truck;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
