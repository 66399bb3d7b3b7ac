/*
 * Empty class that exists only to carry the BindingBuildInfo annotation for data binding
 * processing.
 */
package com.jaldazo.autodispatch;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
