package com.jaldazo.post_a_truck;

public final class R {
}
