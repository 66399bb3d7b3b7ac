/*
 * An empty class with no members whose only content is the BindingBuildInfo annotation.
 */
package com.jaldazo.my_loads;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
