package com.jaldazo.autodispatch;

public final class R {
}
