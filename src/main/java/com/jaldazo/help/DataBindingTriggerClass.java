/*
 * An empty class that carries the BindingBuildInfo annotation and has no members.
 */
package com.jaldazo.help;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
