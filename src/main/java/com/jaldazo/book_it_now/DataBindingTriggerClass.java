/*
 * Carries the BindingBuildInfo marker used by the data binding library and declares no members.
 */
package com.jaldazo.book_it_now;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
