/*
 * Declares ComposeIds as an empty class with no members or state.
 */
package com.jaldazo.core.data.ids

class ComposeIds
