package com.jaldazo.debuginfo;

import androidx.databinding.BindingBuildInfo;

/**
 * Trigger class for data binding code generation.
 */
@SuppressWarnings("unused")
@BindingBuildInfo
public class DataBindingTriggerClass {
}
