package com.jaldazo.settings;

public final class R {
}
