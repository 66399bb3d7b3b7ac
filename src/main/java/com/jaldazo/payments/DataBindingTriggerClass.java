package com.jaldazo.payments;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a trigger.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
