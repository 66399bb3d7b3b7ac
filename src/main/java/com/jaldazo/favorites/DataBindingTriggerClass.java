/*
 * Empty class annotated with BindingBuildInfo; it declares no members.
 */
package com.jaldazo.favorites;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
