package com.jaldazo.help;

public final class R {
}
